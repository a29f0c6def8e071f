/*
 * Abstract binding for the adapter_candidate_list_hiring_step_title layout that exposes its title
 * text view. Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the
 * layout, optionally attaches it to parent and returns the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.resources3.LayoutResources;

public abstract class HiringStepTitleBinding extends ViewDataBinding {
    public final AppCompatTextView title;

    public HiringStepTitleBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }

    public static HiringStepTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with the binding component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HiringStepTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout extends this class. The
        // given bindingComponent is passed to that binding.
        return (HiringStepTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.adapter_candidate_list_hiring_step_title, parent, attachToParent, bindingComponent);
    }
}

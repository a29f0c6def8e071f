/*
 * Abstract data binding for the counter item layout, holding its count and title text views and
 * the counter to show. Both inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id and cast the result to this type.
 */
package app.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.torteria.jobs_detail_ui.JobsDetailLayouts;
import com.torteria.jobs_detail_ui.state.JobsItemCounterRepresentation;

public abstract class CounterItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Set by setCounter in the implementation; may be null, and executeBindings() then shows zero values.
     */
    public JobsItemCounterRepresentation mCounter;

    /**
     * countView and titleView arrive as constructor arguments, so the subclass decides which
     * inflated view fills each field.
     */
    public CounterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView countView, AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.titleView = titleView;
    }

    public abstract void setCounter(@Nullable JobsItemCounterRepresentation counter);

    /**
     * Passes the default binding component to the four-argument overload.
     */
    @NonNull
    public static CounterItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CounterItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object bindingComponent) {
        // The cast assumes the binding created for this layout is a CounterItemBinding; root and
        // attachToRoot are passed through unchanged.
        return (CounterItemBinding) ViewDataBinding.inflateInternal(inflater, JobsDetailLayouts.adapter_jobs_counter_item, root, attachToRoot, bindingComponent);
    }
}

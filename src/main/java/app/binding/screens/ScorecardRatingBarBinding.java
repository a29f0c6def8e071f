/*
 * Concrete rating bar binding with no binding variables, holding a RelativeLayout root and one
 * SmartRatingBar. The constructor maps two slots, passing slot 1 to AbstractRatingBarBinding and
 * keeping slot 0 as rootLayout. mDirtyFlags tracks whether a rebind is pending.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.backoffice.android.widget.SmartRatingBar;
import com.torteria.backoffice.IdResources;

public class ScorecardRatingBarBinding extends AbstractRatingBarBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // scorecard_rating_bar is the only mapped id, so mapBindings is asked for two slots: the
        // root and this bar.
        sViewsWithIds.put(IdResources.scorecard_rating_bar, 1);
    }

    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ScorecardRatingBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ScorecardRatingBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRatingBar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings runs after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero observed fields, so every change is reported as not
        // handled.
        return false;
    }
}

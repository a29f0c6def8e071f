/*
 * Holds the views of a jobs filter options layout. On each binding pass after construction or
 * invalidateAll, it passes false to bindInvisibility for the progress bar. It observes no fields
 * and accepts no variables, so only invalidateAll sets its single dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.jobs.res.ViewIds;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

/**
 * ViewDataBinding implementation for the jobs filter options layout.
 */
public class JobsFiltersOptionsBindingImpl extends JobsFiltersOptionsBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Four slots: the container root 0, the progress bar found by tag in slot 1, and the two
        // views found by id in slots 2 and 3.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.rv_jobs_filters_options, 2);
        VIEW_ID_MAP.put(ViewIds.button_apply, 3);
    }

    public final ConstraintLayout mContainer;
    // bit flag for dirty state
    public long mDirtyFlags = -1L;

    public JobsFiltersOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public JobsFiltersOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ProgressBar) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mProgress.setTag(null);
        setRootTag(root);
        // mark everything dirty
        invalidateAll();
    }

    /**
     * Marks all bindings of this layout as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag any code here sets.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Checks whether this binding has pending changes.
     *
     * @return true if any of the bindings have been changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, since nothing else sets bit 1.
        if ((dirtyFlags & 1L) != 0) {

            SRViewBindingsKt.bindInvisibility(this.mProgress, false);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}

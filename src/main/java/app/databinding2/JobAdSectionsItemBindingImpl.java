package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.jobs.res.ViewIds;

/**
 * ViewDataBinding implementation for the job ad section item layout.
 */
public class JobAdSectionsItemBindingImpl extends JobAdSectionsItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // The two text views are untagged and take slots 1 and 2. The root takes slot 0, so the
        // array size is 3.
        VIEW_ID_MAP.put(ViewIds.tv_section_name, 1);
        VIEW_ID_MAP.put(ViewIds.tv_section_text, 2);
    }

    // bit flag for dirty state
    public long mDirtyFlags = -1L;

    public JobAdSectionsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public JobAdSectionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The root from slot 0 becomes mContainer.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mContainer.setTag(null);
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
            // 0x1 is the only flag, set only by invalidateAll.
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
        // There is nothing to bind. Clearing the flags is what lets hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}

package app.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.torteria.jobs_detail_ui.JobsDetailIds;

public class ToolbarBindingImpl extends ToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so hasPendingBindings() is true before the constructor's invalidateAll() and until executeBindings() clears
     * it.
     */
    public long dirtyFlags = -1;

    static {
        // The toolbar is found at binding index 1
        sViewsWithIds.put(JobsDetailIds.toolbar, 1);
    }

    public ToolbarBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 must cover the indices read below: 0 for container, 1 for toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ToolbarBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The casts must keep the order the ToolbarBinding constructor expects: container at index
        // 0, then toolbar at index 1, as in sViewsWithIds.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Reports whether any binding is still dirty
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    // Marks every binding dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and executeBindings() clears it without touching any view.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // No observable fields are tracked
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    // Nothing is bound here; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}

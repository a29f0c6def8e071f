/*
 * Concrete binding whose only view is the RelativeLayout root. During executeBindings it passes
 * the visible field to SRViewBindingsKt.bindInvisibility when a dirty bit is set.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

public class RelativeVisibilityBindingImpl extends RelativeVisibilityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No child ids are mapped, so mapBindings needs just one slot, the root.
        sViewsWithIds = null;
    }

    public RelativeVisibilityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RelativeVisibilityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation; the mask 0x3 in executeBindings covers it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it; visible is set only by assigning the field.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // visible is read after the lock is released. Example: with visible true and flags 0x2
        // from invalidateAll, 0x2 & 0x3 is nonzero, so bindInvisibility(container, true) runs. A
        // second call with flags 0 skips the binding.
        boolean visible = this.visible;
        if ((dirtyFlags & 0x3L) != 0) {
            SRViewBindingsKt.bindInvisibility(this.container, visible);
        }
    }
}

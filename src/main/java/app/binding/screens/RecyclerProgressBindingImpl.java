/*
 * Concrete binding for the container, progress and recycler layout. A three-slot array is mapped
 * from the root, the root becomes container, and the two id'd children fill the other fields. Its
 * dirty flag only reports pending rebinds, since no expressions are bound.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torteria.backoffice.IdResources;

public class RecyclerProgressBindingImpl extends RecyclerProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_scorecard_input goes to slot 1 and becomes recyclerView; rl_progress_view goes to
        // slot 2 and becomes progressView.
        sViewsWithIds.put(IdResources.rv_scorecard_input, 1);
        sViewsWithIds.put(IdResources.rl_progress_view, 2);
    }

    public RecyclerProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecyclerProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[1]
        );
        // container is the root from slot 0; its tag is cleared once the slots are mapped.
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
            dirtyFlags = 0x1L;
        }
        // Requests a rebind after setting the flag, so hasPendingBindings stays true until
        // executeBindings clears it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

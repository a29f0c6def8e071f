/*
 * Concrete binding for a list screen whose FrameLayout root contains a SwipeRefreshLayout, a
 * FixedRecyclerView and an included loading layout. The included layout's binding is registered as
 * the one observed local field, so a change to it raises dirty bit 0x1, while invalidateAll raises
 * 0x2. executeBindings snapshots and clears the flags under the lock. It binds the loading view's
 * visibility only on a full invalidation and always runs the included binding afterward.
 */
package app.binding.screens;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.android.FixedRecyclerView;
import com.torteria.backoffice.IdResources;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

import app.binding.components.ToggleItemBinding;
import app.resources.LayoutRes;

public class LoadingListBinding extends ListRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 (the root) includes sr_loading_view_no_background, whose binding lands in slot 1.
        // With slots 2 and 3 holding the refresh layout and the list, four slots are needed in
        // total.
        sIncludes.setIncludes(0, new String[] {"sr_loading_view_no_background"}, new int[] {1}, new int[] {LayoutRes.sr_loading_view_no_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.ptr_layout, 2);
        sViewsWithIds.put(IdResources.list, 3);
    }
    // views
    @NonNull
    public final FrameLayout loadingContainer;

    public LoadingListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LoadingListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is watched as local field 0, which is
        // what onFieldChange switches on.
        super(bindingComponent, root, 1
            , (FixedRecyclerView) bindings[3]
            , (ToggleItemBinding) bindings[1]
            , (SwipeRefreshLayout) bindings[2]
        );
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.loadingViewModel);
        this.loadingContainer = (FrameLayout) bindings[0];
        this.loadingContainer.setTag(null);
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
        if (loadingViewModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind refreshes both layouts.
        loadingViewModel.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingViewModel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingViewModel((ToggleItemBinding) variable, fieldId);
        }
        return false;
    }

    public final boolean onChangeLoadingViewModel(ToggleItemBinding LoadingViewModel, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports the change as handled. Any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so the visibility is bound. After only
        // an included-binding change they are 0x1, so this step is skipped, but the included
        // binding still executes below.
        if ((dirtyFlags & 0x2L) != 0) {
            SRViewBindingsKt.bindVisibility(this.loadingViewModel.getRoot(), Boolean.TRUE);
        }
        executeBindingsOn(loadingViewModel);
    }
}

/*
 * Binds a story detail screen: an outer root that includes a loading view, and an inner layout
 * with two included header item layouts, an optional comment input, a divider, a comments
 * RecyclerView and a barrier. Its only variable is the view model. executeBindings takes the view
 * model's loading-state StateFlow, registers it as observed slot 2 so each new value marks the
 * binding dirty, and sets the loading view by whether the state is LOADING. The three child
 * bindings are registered as contained bindings, and pending checks, invalidation, execution and
 * the lifecycle owner are all forwarded to them.
 */
package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;
import app.dravotia.res.BR;
import app.dravotia.res.LayoutIds;
import app.dravotia.res.ViewIds;
import app.resources.LayoutRes;
import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

public class DravoTiaDetailBinding2 extends DravoTiaStoryDetailBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final VisibleItemBinding loadingViewBinding;

    public long dirtyFlags = -1;

    static {
        // Reserves 10 binding slots. Slot 0, the outer root, contains the sr_loading_view include
        // at index 6. Slot 1, rootLayout, contains the two header item includes at indices 4 and
        // 5.
        INCLUDES = new IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"sr_loading_view"}, new int[]{6}, new int[]{LayoutRes.sr_loading_view});
        INCLUDES.setIncludes(1, new String[]{"adapter_hire_loop_detail_header_basic_item", "adapter_hire_loop_detail_header_item"},
                new int[]{4, 5}, new int[]{LayoutIds.adapter_hire_loop_detail_header_basic_item, LayoutIds.adapter_hire_loop_detail_header_item});
        // These views are found by id: input_field at 3, the divider at 7, the comments list at 8
        // and barrier4 at 9. Indices 0 to 2 are tagged views and 4 to 6 come from the includes.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.input_field, 3);
        VIEWS_WITH_IDS.put(ViewIds.divider, 7);
        VIEWS_WITH_IDS.put(ViewIds.rv_hire_loop_detail_comments, 8);
        VIEWS_WITH_IDS.put(ViewIds.barrier4, 9);
    }

    public DravoTiaDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public DravoTiaDetailBinding2(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 3 matches onFieldChange, which treats slots 0 and 1 as the two
        // included item bindings and slot 2 as the state flow. Index 3 is a plain view wrapped by
        // CommentInputBinding.bind only when present, so an absent input gives a null binding
        // instead of a failed call.
        super(bindingComponent, root, 3, (Barrier) bindings[9], (View) bindings[7], bindings[3] != null ? CommentInputBinding.bind((View) bindings[3]) : null, (LinearLayout) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[8], (DravoTiaBasicItemBinding) bindings[4], (DravoTiaStoryItemBinding) bindings[5]
        );
        this.contentHolder.setTag(null);
        this.loadingViewBinding = (VisibleItemBinding) bindings[6];
        // setContainedBinding links each child to this binding, so a rebind requested by a child
        // is routed through this one.
        setContainedBinding(this.loadingViewBinding);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Walks the object graph, looking for any bindable variables or ObservableFields on objects
     * accessible from bindable variables, defined in the layout and its included layouts.
     *
     * @return {@code true} if there are bindable fields whose values have changed but not yet
     * bound to their view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked after this binding's own bits, so one child with pending work
        // keeps the whole screen reported as pending.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates the layout and forces a new rebind to the views.
     * This can be called on background threads.  This does not require a call
     * to the {@link #executePendingBindings()} function, but may later be triggered as a
     * result of the {@link #executePendingBindings()} call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-refresh bit. The 0x1c mask in executeBindings includes it, so
            // the loading view is re-evaluated after every invalidation.
            dirtyFlags = 16L;
        }
        headerLayout.invalidateAll();
        footerLayout.invalidateAll();
        loadingViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBasicItem((DravoTiaBasicItemBinding) object, fieldId);
            case 1:
                return onChangeHeaderItem((DravoTiaStoryItemBinding) object, fieldId);
            case 2:
                return onChangeViewModelState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBasicItem(DravoTiaBasicItemBinding BasicItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 lies outside 0x1c, so this bit only schedules a pass that re-executes the
                // children; the loading state is not re-read. Only BR._all marks the bit, and any
                // other property id returns false.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderItem(DravoTiaStoryItemBinding HeaderItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelState(kotlinx.coroutines.flow.StateFlow ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 lies inside 0x1c, so a new state-flow value re-reads the loading state.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SRBaseViewModel viewModel = this.mViewModel;
        kotlinx.coroutines.flow.StateFlow viewModelState = null;
        boolean viewModelStateGetValueSRLoadingStateLOADING = false;
        SRLoadingState viewModelStateGetValue = null;

        // 0x1c is 0x4 (flow changed), 0x8 (view model set) and 0x10 (invalidateAll) combined.
        // Example: after setVariable with a view model the flags are 0x8; 0x8 & 0x1c is nonzero,
        // so the flow is fetched and the loading view updated.
        if ((dirtyFlags & 0x1c) != 0) {
            viewModelState = viewModel != null ? viewModel.getLoadingStateFlow() : null;
            // Points observed slot 2 at the current view model's flow, dropping any earlier flow;
            // a null flow leaves the slot unregistered.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelState);
            if (viewModelState != null) {
                viewModelStateGetValue = (SRLoadingState) viewModelState.getValue();
            }
            // A null view model or flow leaves the value null, so this is false, as for any state
            // other than LOADING.
            viewModelStateGetValueSRLoadingStateLOADING = viewModelStateGetValue == SRLoadingState.LOADING;
        }
        if ((dirtyFlags & 0x1c) != 0) {
            SRViewBindingsKt.bindInvisibility(loadingViewBinding.getRoot(), viewModelStateGetValueSRLoadingStateLOADING);
        }
        // The children are executed after this binding's own view updates.
        executeBindingsOn(headerLayout);
        executeBindingsOn(footerLayout);
        executeBindingsOn(loadingViewBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children receive the same owner as this binding, which the state-flow observation
        // set up in executeBindings collects through.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        loadingViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // The value is cast to DravoTiaStoryDetailViewModel, so another type throws
        // ClassCastException. null is accepted and is bound as not loading on the next pass.
        if (BR.viewModel == variableId) {
            mViewModel = (com.torteria.dravotia_ui.detail.DravoTiaStoryDetailViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

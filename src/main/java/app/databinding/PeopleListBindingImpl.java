/*
 * Concrete people list binding that shows or hides the list container and the included loading
 * view from the view model's loading state and candidate count. setViewModel, invalidateAll and
 * the two observer callbacks only set dirty bits under the instance lock and request a rebind.
 * executeBindings then takes the bits, reads the loading state flow, and reads the candidate count
 * only when that state is IDLE. The included loading binding is invalidated, given the lifecycle
 * owner, checked for pending work and executed together with this one, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.components.ToggleItemBinding;
import app.resources.LayoutRes;
import app.resources3.BR;
import app.resources3.IdResources;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.people_ui.dashboard.list.people.PeopleListViewModel;

public class PeopleListBindingImpl extends PeopleListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Six slots in all; the loading layout included inside slot 1 (the inner ConstraintLayout)
        // is bound into slot 3.
        sIncludes.setIncludes(1,
                new String[] {"sr_loading_view_no_background"},
                new int[] {3},
                new int[] {LayoutRes.sr_loading_view_no_background});
        sViewsWithIds = new SparseIntArray();
        // The recycler view and reload text are found by id into slots 4 and 5; slots 0 to 2 hold
        // the swipe layout, inner root layout and list layout.
        sViewsWithIds.put(IdResources.rv_people, 4);
        sViewsWithIds.put(IdResources.tv_reload, 5);
    }
    // views
    public final ConstraintLayout root;
    public final ToggleItemBinding loadingView;

    public PeopleListBindingImpl(final DataBindingComponent bindingComponent,
                                 final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes,
                               sViewsWithIds));
    }

    public PeopleListBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                 final Object[] bindings) {
        // Local field count 2 matches the two observed sources: field 0 for the candidate count
        // LiveData and field 1 for the loading state flow.
        super(bindingComponent, root, 2
                               ,(LinearLayout) bindings[2]
                                   ,(RecyclerView) bindings[4]
                                   ,(SwipeRefreshLayout) bindings[0]
                                   ,(TextView) bindings[5]
                    );
                this.listLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.loadingView = (ToggleItemBinding) bindings[3];
        // Registers the loading binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.loadingView);
                this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Bit 0x8 forces a full pass; the loading binding is invalidated too so its
                    // state is redone in the same pass.
                    dirtyFlags = 0x8L;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding counts as pending here, because
        // executeBindings runs it.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so anything it observes follows the
        // same lifecycle as this screen.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids match the registration calls in executeBindings: 0 for the candidate count and 1
        // for the loading state flow.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true; any other field id
        // is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(kotlinx.coroutines.flow.StateFlow loadingState, int fieldId) {
        // A new flow value arrives as BR._all and marks bit 0x2, which makes the next pass re-read
        // the state.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(final PeopleListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 means the model itself changed, so both observed sources are re-registered
            // on the next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PeopleListViewModel viewModel = mViewModel;
        // Mask 0xf covers count, state, model and full invalidate, so any of them re-reads the
        // loading state, even a count change alone.
        long loadingStateDirtyFlags = dirtyFlags & 0xfL;
        boolean listLayoutVisible = false;
        boolean viewModelLoadingStateFlowValueIsIdle;
        boolean viewModelLoadingStateIsLoading;
        if (loadingStateDirtyFlags != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelLoadingStateFlow = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingStateFlow = viewModel.getLoadingStateFlow();
                    }
                    // Re-registers field 1 on the current flow in place of any earlier one; with
                    // no model a null flow is passed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingStateFlow);

                    SRLoadingState viewModelLoadingStateFlowValue = null;
                    if (viewModelLoadingStateFlow != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateFlowValue = (SRLoadingState) viewModelLoadingStateFlow.getValue();
                    }

                    // read viewModel.loadingState.getValue() == SRLoadingState.IDLE
                    viewModelLoadingStateFlowValueIsIdle = viewModelLoadingStateFlowValue == SRLoadingState.IDLE;
            // Bits 0x20 (IDLE) and 0x10 (not IDLE) record which branch was taken, so the count
            // block below runs only when the state is IDLE. For example, a null model gives a null
            // flow value, which is not IDLE, so 0x10 is set and the count is skipped.
            if (loadingStateDirtyFlags != 0) {
                if(viewModelLoadingStateFlowValueIsIdle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.loadingState.getValue() == SRLoadingState.LOADING
                viewModelLoadingStateIsLoading = (dirtyFlags & 0xeL) != 0
                        && viewModelLoadingStateFlowValue == SRLoadingState.LOADING;
        } else {
            // With none of the low four bits dirty, these values go unused, since every view
            // update below is skipped as well.
            viewModelLoadingStateIsLoading = false;
            viewModelLoadingStateFlowValueIsIdle = false;
        }

        boolean viewModelCandidateCountIsZero;
        // the candidate count is only read while the loading state is idle
        if ((dirtyFlags & 0x20L) != 0) {
                    LiveData viewModelCandidateCount = null;
                    if (viewModel != null) {
                        // read viewModel.candidateCount
                        viewModelCandidateCount = viewModel.getCandidateCount();
                    }
                    // Registers field 0 on the current count LiveData so later value changes reach
                    // onChangeLiveData. safeUnbox below turns a null LiveData or a null value into
                    // 0, so a missing count is treated as zero.
                    updateLiveDataRegistration(0, viewModelCandidateCount);

                    // read ViewDataBinding.safeUnbox(viewModel.candidateCount.getValue()) == 0
                    viewModelCandidateCountIsZero = ViewDataBinding.safeUnbox(viewModelCandidateCount != null
                            ? (Integer) viewModelCandidateCount.getValue() : null) == 0;
        } else {
            // When the state is not IDLE the count is not read and is taken as non-zero.
            viewModelCandidateCountIsZero = false;
        }

        long visibilityDirtyFlags = 0xfL & dirtyFlags;
        // The list layout is visible only when the state is IDLE and the count is zero; IDLE with
        // a count of 0 shows it, while IDLE with 5, or any other state, hides it.
        if (visibilityDirtyFlags != 0 && viewModelLoadingStateFlowValueIsIdle) {
            listLayoutVisible = viewModelCandidateCountIsZero;
        }
        if (visibilityDirtyFlags != 0) {
            SRViewBindingsKt.bindVisibility(this.listLayout, listLayoutVisible);
        }
        // Loading view visibility depends only on the state, so it is rebound for bits 0x2, 0x4 or
        // 0x8 but not for a count-only change.
        if ((dirtyFlags & 0xeL) != 0) {
            SRViewBindingsKt.bindVisibility(this.loadingView.getRoot(), viewModelLoadingStateIsLoading);
        }
        // Runs the included binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.candidateCount
        flag 1 (0x2L): viewModel.loadingState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loadingState.getValue() != SRLoadingState.IDLE
        flag 5 (0x20L): viewModel.loadingState.getValue() == SRLoadingState.IDLE
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel id is handled; any other id returns false without changing anything.
    if (app.resources3.BR.viewModel == variableId) {
      setViewModel((com.torteria.people_ui.dashboard.list.people.PeopleListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

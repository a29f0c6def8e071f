/*
 * Concrete binding for the second people list screen, toggling the total-candidates layout and the
 * included loading view from the view model's loading state and candidate count. Setters and
 * observer callbacks only set lock-guarded dirty bits and request a rebind, and executeBindings
 * turns those bits into visibility updates. It reads the candidate count only while the loading
 * state is IDLE. Invalidation, the pending check, the lifecycle owner and execution are all
 * forwarded to the included loading binding so both are redone together.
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

import com.google.android.material.chip.ChipGroup;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel;

import app.binding.components.ToggleItemBinding;
import app.resources.LayoutRes;
import app.resources3.BR;
import app.resources3.IdResources;

public class PeopleListV2BindingImpl extends PeopleListV2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Eight slots in all; the loading layout included inside slot 1 (the inner
        // ConstraintLayout) is bound into slot 3.
        sIncludes.setIncludes(1,
                new String[] {"sr_loading_view_no_background"},
                new int[] {3},
                new int[] {LayoutRes.sr_loading_view_no_background});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.total_candidates, 4);
        sViewsWithIds.put(IdResources.cg_candidates_filters, 5);
        sViewsWithIds.put(IdResources.rv_people, 6);
        // Views found by id fill slots 4 to 7: total candidates text, filter chip group, recycler
        // view and reload text; slots 0 and 2 hold the swipe layout and the total-candidates
        // layout.
        sViewsWithIds.put(IdResources.tv_reload, 7);
    }
    // views
    public final ConstraintLayout root;
    public final ToggleItemBinding loadingView;

    public PeopleListV2BindingImpl(final DataBindingComponent bindingComponent,
                                   final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
                               sViewsWithIds));
    }

    public PeopleListV2BindingImpl(final DataBindingComponent bindingComponent, final View root,
                                   final Object[] bindings) {
        // Local field count 2 leaves one id for the candidate count LiveData (0) and one for the
        // loading state flow (1).
        super(bindingComponent, root, 2
                               ,(ChipGroup) bindings[5]
                                   ,(LinearLayout) bindings[2]
                                   ,(RecyclerView) bindings[6]
                                   ,(SwipeRefreshLayout) bindings[0]
                                   ,(TextView) bindings[4]
                                   ,(TextView) bindings[7]
                    );
                this.totalCandidatesLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[1];
        this.root.setTag(null);
        this.loadingView = (ToggleItemBinding) bindings[3];
        // Registers the loading binding as contained by this one, so its rebind requests go
        // through this binding.
        setContainedBinding(this.loadingView);
                this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Bit 0x8 forces every visibility to be recomputed, and the loading binding is
                    // invalidated so it rebinds in the same pass.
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
        // Pending work in the loading binding counts as pending here, because executeBindings runs
        // it.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down so the included binding observes on the same
        // lifecycle.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The ids match the registrations made in executeBindings: 0 for the count, 1 for the
        // loading state flow.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeLoadingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.lifecycle.LiveData liveData, int fieldId) {
        // Only BR._all marks bit 0x1; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingState(kotlinx.coroutines.flow.StateFlow loadingState, int fieldId) {
        // A new loading state arrives as BR._all and sets bit 0x2 so the next pass re-reads it.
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
            // Bit 0x4 makes the next pass re-register both observed sources on the new model.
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
        // Any of bits 0x1 to 0x8 re-reads the loading state, including a change of the candidate
        // count alone.
        long loadingStateDirtyFlags = dirtyFlags & 0xfL;
        boolean totalCandidatesLayoutVisible = false;
        boolean viewModelLoadingStateFlowValueIsIdle;
        boolean viewModelLoadingStateIsLoading;
        if (loadingStateDirtyFlags != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelLoadingStateFlow = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingStateFlow = viewModel.getLoadingStateFlow();
                    }
                    // Moves the field 1 registration to the current flow; with no model a null
                    // flow is passed.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingStateFlow);

                    SRLoadingState viewModelLoadingStateFlowValue = null;
                    if (viewModelLoadingStateFlow != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelLoadingStateFlowValue = (SRLoadingState) viewModelLoadingStateFlow.getValue();
                    }

                    // read viewModel.loadingState.getValue() == SRLoadingState.IDLE
                    viewModelLoadingStateFlowValueIsIdle = viewModelLoadingStateFlowValue == SRLoadingState.IDLE;
            // Bit 0x20 marks IDLE and 0x10 any other state, including the null value seen when
            // there is no model; only 0x20 lets the count be read below.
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
            // When none of the low four bits is dirty these values are never used, because the
            // view updates below are skipped too.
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
                    // Registers field 0 on the current count LiveData; safeUnbox maps a null
                    // LiveData or null value to 0, so a missing count counts as zero.
                    updateLiveDataRegistration(0, viewModelCandidateCount);

                    // read ViewDataBinding.safeUnbox(viewModel.candidateCount.getValue()) == 0
                    viewModelCandidateCountIsZero = ViewDataBinding.safeUnbox(viewModelCandidateCount != null
                            ? (Integer) viewModelCandidateCount.getValue() : null) == 0;
        } else {
            // When the state is not IDLE the count is not read and is taken as non-zero.
            viewModelCandidateCountIsZero = false;
        }

        long visibilityDirtyFlags = 0xfL & dirtyFlags;
        // The layout shows only for IDLE with a count of zero; for example, IDLE with 0 shows it,
        // and IDLE with 12 or a non-IDLE state hides it.
        if (visibilityDirtyFlags != 0 && viewModelLoadingStateFlowValueIsIdle) {
            totalCandidatesLayoutVisible = viewModelCandidateCountIsZero;
        }
        if (visibilityDirtyFlags != 0) {
            SRViewBindingsKt.bindVisibility(this.totalCandidatesLayout, totalCandidatesLayoutVisible);
        }
        // Only bits 0x2, 0x4 and 0x8 rebind the loading view, since its visibility comes from the
        // state alone.
        if ((dirtyFlags & 0xeL) != 0) {
            SRViewBindingsKt.bindVisibility(this.loadingView.getRoot(), viewModelLoadingStateIsLoading);
        }
        // Runs the included binding's pending work in the same pass.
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
    // Only the viewModel id is accepted; the cast expects the peoplev2 view model type.
    if (app.resources3.BR.viewModel == variableId) {
      setViewModel((com.torteria.people_ui.dashboard.list.peoplev2.PeopleListViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

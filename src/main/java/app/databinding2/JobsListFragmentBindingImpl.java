/*
 * Binds the jobs list screen to a JobsViewModel: it watches the view model's loading-state
 * StateFlow, item-count LiveData and job-count LiveData, passes bindVisibility true for the
 * filters holder only when the state is IDLE with zero items and for the included loading view
 * only when it is LOADING with zero items, and hands the job count to bindTotalJobs. Change
 * callbacks, setViewModel and invalidateAll set bits in dirtyFlags; executeBindings takes the
 * bits, re-registers the sources it reads, writes the views and then runs the included loading
 * binding. Invalidation, pending checks and the lifecycle owner reach that included binding as
 * well.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import jobsres.BR;
import jobsres.R;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.jobs_ui.list.JobListBindingsKt;
import com.torteria.jobs_ui.list.JobsViewModel;

public class JobsListFragmentBindingImpl extends JobsListFragmentBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots in all; slot 1, the inner ConstraintLayout, includes sr_loading_view, whose
    // binding lands in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
                new String[] {"sr_loading_view"},
                new int[] {4},
                new int[] {LayoutRes.sr_loading_view});
    // Views looked up by resource id take slots 5 to 8; slot 0 is the SwipeRefreshLayout root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ib_job_sorting_order, 5);
    sViewsWithIds.put(R.id.cg_jobs_filters, 6);
    sViewsWithIds.put(R.id.rv_jobs, 7);
    sViewsWithIds.put(R.id.tv_reload, 8);
  }

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes in item count, loading state and job count, 0x8 a new view
   * model and 0x10 a full invalidation; 0x20 to 0x100 are set only inside executeBindings to
   * record the loading-state branch.
   */
  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final VisibleItemBinding loadingView;

  public JobsListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public JobsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed local fields, ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
    , (com.google.android.material.chip.ChipGroup) bindings[6]
    , (android.widget.ImageButton) bindings[5]
    , (android.widget.LinearLayout) bindings[3]
    , (androidx.recyclerview.widget.RecyclerView) bindings[7]
    , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
    , (android.widget.TextView) bindings[8]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.filtersHolder.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.loadingView = (app.binding.components.VisibleItemBinding) bindings[4];
    // Makes the included loading binding a child of this one.
    setContainedBinding(this.loadingView);
    this.refreshLayout.setTag(null);
    this.loadingHolder.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included loading binding also counts as pending here.
    if (loadingView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so a full rebind refreshes both.
    loadingView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Each case matches the id used when the source was registered: 0 item count, 1 loading state,
    // 2 job count.
    switch (localFieldId) {
      case 0 :
        return onChangeItemCount((androidx.lifecycle.LiveData) object, fieldId);
      case 1 :
        return onChangeLoadingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 2 :
        return onChangeJobsCount((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeItemCount(androidx.lifecycle.LiveData ItemCount,
      int fieldId) {
    // Only BR._all, a change of the whole value, sets the bit; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLoadingState(kotlinx.coroutines.flow.StateFlow LoadingState,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeJobsCount(androidx.lifecycle.LiveData JobsCount,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, which LiveData and StateFlow observation
    // needs.
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable JobsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // For example, flags 0 become 0x8, which falls inside both the 0x1b and 0x1c masks, so every
      // view is re-derived from the new view model.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Taking and zeroing the flags under the lock lets changes arriving during binding set fresh
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JobsViewModel viewModel = mViewModel;
    boolean isIdle = false;
    boolean isLoading = false;
    Integer viewModelJobCountValue = null;
    boolean countEq0 = false;
    boolean isIdleAndEmpty = false;
    boolean isLoadingAndEmpty = false;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x1b covers item count, loading state, view model and invalidation, but not a job count
        // change, which cannot alter the visibilities.
        if ((dirtyFlags & 0x1bL) != 0) {
            kotlinx.coroutines.flow.StateFlow viewModelLoadingStateFlow = null;
            if (viewModel != null) {
                // read viewModel.loadingStateFlow
                viewModelLoadingStateFlow = viewModel.getLoadingStateFlow();
            }
            // Registers the current flow as local field 1, so its updates reach
            // onChangeLoadingState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingStateFlow);

            SRLoadingState viewModelLoadingStateFlowValue = null;
            if (viewModelLoadingStateFlow != null) {
                // read viewModel.loadingStateFlow.getValue()
                viewModelLoadingStateFlowValue = (SRLoadingState) viewModelLoadingStateFlow.getValue();
            }
            isIdle = viewModelLoadingStateFlowValue == SRLoadingState.IDLE;
            isLoading = viewModelLoadingStateFlowValue == SRLoadingState.LOADING;
            // 0x100 / 0x40 mark that the item count is needed for the idle / loading case
            if ((dirtyFlags & 0x1bL) != 0) {
                dirtyFlags |= isIdle ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x1bL) != 0) {
                // For example, LOADING sets 0x80 and 0x40, so the item count is read; any state
                // other than IDLE or LOADING, or null, sets only 0x80 and 0x20, and the count is
                // skipped.
                dirtyFlags |= isLoading ? 0x40L : 0x20L;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData viewModelJobCount = null;
            if (viewModel != null) {
                viewModelJobCount = viewModel.getJobsCount();
            }
            updateLiveDataRegistration(2, viewModelJobCount);
            if (viewModelJobCount != null) {
                viewModelJobCountValue = (Integer) viewModelJobCount.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x140L) != 0) {
        LiveData viewModelItemCount = null;
        if (viewModel != null) {
            viewModelItemCount = viewModel.getItemCount();
        }
        updateLiveDataRegistration(0, viewModelItemCount);
        // safeUnbox turns a null value into 0, so a missing count counts as empty; e.g. a value of
        // 0 gives countEq0 true and 5 gives false.
        countEq0 = ViewDataBinding.safeUnbox(viewModelItemCount != null ? (Integer) viewModelItemCount.getValue() : null) == 0;
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        // Example: LOADING with 0 items gives isLoadingAndEmpty true and isIdleAndEmpty false;
        // IDLE with 0 items gives the reverse; any nonzero count leaves both false.
        isLoadingAndEmpty = isLoading ? countEq0 : false;
        if (isIdle) {
            isIdleAndEmpty = countEq0;
        }
    }
    if ((dirtyFlags & 0x1bL) != 0) {
        SRViewBindingsKt.bindVisibility(this.filtersHolder, isIdleAndEmpty);
        SRViewBindingsKt.bindVisibility(this.loadingView.getRoot(), isLoadingAndEmpty);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // The value may be null when the view model, its LiveData or the LiveData's value is
        // absent.
        JobListBindingsKt.bindTotalJobs(this.loadingHolder, viewModelJobCountValue);
    }
    // Runs the included loading binding last, after its root's visibility has been set above.
    ViewDataBinding.executeBindingsOn(loadingView);
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((JobsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

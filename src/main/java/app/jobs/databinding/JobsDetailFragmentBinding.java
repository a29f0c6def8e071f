/*
 * Binds the job detail screen from a JobsDetailViewModel and a JobsItemDetailInformation. The
 * screen is made of a header include, two VisibleItemBinding includes, a no-data include, two
 * recycler views, a title and an image view. The setters mark dirty bits. executeBindings then
 * reads the view model's two loading-state StateFlows and its candidate-count LiveData, and
 * registers them as observed fields 1, 3 and 0 so later emissions re-enter through onFieldChange.
 * It turns their values into visibility flags, then pushes variables into the includes and runs
 * their bindings in the same pass. Invalidation, pending checks and the lifecycle owner are
 * forwarded to all four includes.
 */
package app.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;
import app.listeners2.IndexedClickListener;
import app.resources.LayoutRes;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.jobs_detail_ui.BR;
import com.torteria.jobs_detail_ui.JobsDetailIds;
import com.torteria.jobs_detail_ui.JobsDetailLayouts;
import com.torteria.jobs_detail_ui.JobsDetailViewModel;
import com.torteria.jobs_domain.list.model.JobsItemDetailInformation;

import kotlinx.coroutines.flow.StateFlow;

public class JobsDetailFragmentBinding extends JobsDetailBinding implements IndexedClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The four includes inside the root (slot 0) fill slots 5 to 8: the header, two loading views
     * and the no-data layout. The candidate-type holder gets slot 9, for ten slots in all.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        String[] layouts = new String[] { "hiring_jobs_detail_header", "sr_loading_view", "sr_loading_view", "hiring_view_no_data_retry" };
        int[] layoutIds = new int[] { JobsDetailLayouts.hiring_jobs_detail_header, LayoutRes.sr_loading_view, LayoutRes.sr_loading_view, JobsDetailLayouts.hiring_view_no_data_retry };
        sIncludes.setIncludes(0, layouts, new int[]{5, 6, 7, 8}, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(JobsDetailIds.ll_candidate_type_holder, 9);
    }

    /**
     * Bits 0x1 to 0x10 follow local fields 0 to 4: the count LiveData, the getLoadingState flow,
     * the no-data include, the getLoadingStateFlow flow and the header include. 0x20 is the
     * detail, 0x40 the view model and 0x80 a full invalidation. The constructor's invalidateAll
     * replaces the initial -1 with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final VisibleItemBinding mboundView1;
    public final VisibleItemBinding mboundView2;
    /**
     * Created with this binding as its callback and attached to the image view. onItemClick, the
     * callback, calls onSearchClicked on the view model.
     */
    public final View.OnClickListener mRetryClickListener;

    public JobsDetailFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public JobsDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 5 reserves the five observable local fields handled in onFieldChange. Slot 3 is
        // the image view, slots 1 and 4 the recycler views, and slot 2 the title.
        super(bindingComponent, root, 5, (JobsDetailHeaderBinding) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[9], (HiringNoDataBinding) bindings[8], (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], (RecyclerView) bindings[4], (AppCompatTextView) bindings[2]);
        // Each include is registered as contained, so its rebind requests are routed through this
        // parent.
        this.setContainedBinding(this.includedLayout);
        this.imageView.setTag(null);
        this.mboundView1 = (VisibleItemBinding) bindings[6];
        this.setContainedBinding(this.mboundView1);
        this.mboundView2 = (VisibleItemBinding) bindings[7];
        this.setContainedBinding(this.mboundView2);
        this.setContainedBinding(this.contentBinding);
        this.root.setTag(null);
        this.recyclerView.setTag(null);
        this.secondRecyclerView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.mRetryClickListener = new IndexedClickListener(this, 1);
        // Sets 0x80 and invalidates the includes, so the first pass binds everything and attaches
        // the image-view listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Own flags are checked first under the lock, then the includes are asked outside it. Any
        // one include with pending work makes the whole screen pending.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        // Invalidating the includes too makes them rebind fully in the next pass, alongside the
        // parent.
        this.includedLayout.invalidateAll();
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.contentBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeCountLiveData((LiveData)object, fieldId);
            case 1:
                return this.onChangeLoadingStateFlow((StateFlow) object, fieldId);
            case 2:
                return this.onChangeRetryBinding((HiringNoDataBinding)object, fieldId);
            case 3:
                return this.onChangeStatusFlow((StateFlow) object, fieldId);
            case 4:
                return this.onChangeHeaderBinding((JobsDetailHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe LiveData on the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The source id and view are ignored. With no view model set, the tap does nothing.
        JobsDetailViewModel viewModel = this.mViewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            viewModel.onSearchClicked();
        }
    }

    public final boolean onChangeHeaderBinding(JobsDetailHeaderBinding binding, int fieldId) {
        // Only a whole-object change (the _all id) marks 0x10. Single-property notifications
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeRetryBinding(HiringNoDataBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoadingStateFlow(StateFlow loadingStateFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCountLiveData(LiveData countLiveData, int fieldId) {
        // Returning true here makes the framework schedule a rebind for the new count.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeStatusFlow(StateFlow statusFlow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Variables are read once into locals, so the whole pass works on one snapshot.
        JobsItemDetailInformation information = this.mDetail;
        JobsDetailViewModel viewModel = this.mViewModel;

        // Bits from 0x100 upwards record which branch each condition took.
        StateFlow loadingState = null;
        SRLoadingState loadingValue = null;
        boolean isContentEnabled = false;
        boolean isLoading = false;
        boolean isFlowLoadingState = false;
        // A count-only change (0x1) skips re-reading the getLoadingState value here.
        // isContentEnabled then stays false, but the steps that use it check 0xca and are skipped
        // too.
        if ((dirtyFlags & 0xcbL) != 0) {
            if ((dirtyFlags & 0xcaL) != 0) {
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                }
                // Registration runs on every such pass, so a new view model or flow replaces the
                // observed one. A null view model passes null and clears it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingState);

                if (loadingState != null) {
                    loadingValue = (SRLoadingState) loadingState.getValue();
                }
                // True when the getLoadingState value is LOADING. A null flow or value gives
                // false.
                isContentEnabled = loadingValue == SRLoadingState.LOADING;
                if ((dirtyFlags & 0xcaL) != 0) {
                    if (isContentEnabled) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        StateFlow loadingState2 = null;
        SRLoadingState loadingValueFlow = null;
        if ((dirtyFlags & 0xcbL) != 0) {
            if (viewModel != null) {
                loadingState2 = viewModel.getLoadingStateFlow();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, loadingState2);
            if (loadingState2 != null) {
                loadingValueFlow = (SRLoadingState) loadingState2.getValue();
            }
            // isFlowLoadingState is true when the getLoadingStateFlow value is IDLE, and isLoading
            // when it is LOADING, so at most one of them holds.
            isFlowLoadingState = loadingValueFlow == SRLoadingState.IDLE;
            if ((dirtyFlags & 0xcbL) != 0) {
                if (isFlowLoadingState) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            isLoading = (dirtyFlags & 0xc8L) != 0 && loadingValueFlow == SRLoadingState.LOADING;
        }

        boolean isLoadingState = false;
        // Example: with both flows IDLE, 0x200 is set, so the getLoadingState value is read again
        // and isLoadingState becomes true. If getLoadingStateFlow is LOADING instead, 0x100 is set
        // and isLoadingState stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingState);

            // A null flow keeps the value from the earlier read, which is null unless that read
            // ran.
            loadingValue = loadingState != null ? (SRLoadingState) loadingState.getValue() : loadingValue;
            isLoadingState = loadingValue == SRLoadingState.IDLE;
        }

        // True when getLoadingState is LOADING while getLoadingStateFlow is IDLE. It drives the
        // second loading view.
        boolean isFlowEnabled = (dirtyFlags & 0xcaL) != 0L && isContentEnabled && isFlowLoadingState;

        // After this block, isLoadingState is true only when both flows are IDLE. It selects
        // whether the candidate count is read below.
        if ((dirtyFlags & 0xcbL) != 0L) {
            if (!isFlowLoadingState) {
                isLoadingState = false;
            }

            if ((dirtyFlags & 0xcbL) != 0) {
                if (isLoadingState) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            isLoadingState = false;
        }

        boolean isInformationViewAnimated = false;
        boolean isImageViewAnimated = false;
        boolean isImageViewAnimatedC = false;
        // The count LiveData is registered and read only when both flows are IDLE. In other states
        // the earlier registration is left as it is.
        if ((dirtyFlags & 0xa000L) != 0) {
            LiveData<Integer> candidateCountLiveData = null;
            if (viewModel != null) {
                candidateCountLiveData = viewModel.getCandidateCount();
            }
            this.updateLiveDataRegistration(0, candidateCountLiveData);

            // safeUnbox turns a missing or null count into 0. Example: a count of 3 makes
            // isImageViewAnimatedC true and isInformationViewAnimated false, and a count of 0
            // gives the reverse.
            int candidateCount = ViewDataBinding.safeUnbox(candidateCountLiveData != null ? candidateCountLiveData.getValue() : null);
            isImageViewAnimatedC = (dirtyFlags & 0x8000L) != 0L && candidateCount != 0;
            isInformationViewAnimated = (dirtyFlags & 0x2000L) != 0L && candidateCount == 0;
        }
        // Both the image-view flag and the no-data flag end false unless both flows are IDLE.
        if ((dirtyFlags & 0xcbL) != 0L) {
            if (!isLoadingState) {
                isInformationViewAnimated = false;
            }
            if (isLoadingState) {
                isImageViewAnimated = isImageViewAnimatedC;
            }
        } else {
            isInformationViewAnimated = false;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            this.includedLayout.setInformation(information);
        }
        // The header, list and title take the IDLE flag of getLoadingStateFlow, and the first
        // loading view takes its LOADING flag.
        if ((dirtyFlags & 0xc8L) != 0) {
            SRViewBindingsKt.bindInvisibility(this.includedLayout.getRoot(), isFlowLoadingState);
            SRViewBindingsKt.bindInvisibility(this.mboundView1.getRoot(), isLoading);
            SRViewBindingsKt.bindInvisibility(this.recyclerView, isFlowLoadingState);
            SRViewBindingsKt.bindInvisibility(this.titleView, isFlowLoadingState);
        }
        // 0x80 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.imageView, this.mRetryClickListener);
        }
        // Example: both flows IDLE with 3 candidates passes true to the image view and false to
        // the no-data root. With 0 candidates the two values swap.
        if ((dirtyFlags & 0xcbL) != 0) {
            SRViewBindingsKt.bindVisibility(this.imageView, isImageViewAnimated);
            SRViewBindingsKt.bindInvisibility(this.contentBinding.getRoot(), isInformationViewAnimated);
        }
        if ((dirtyFlags & 0xcaL) != 0) {
            SRViewBindingsKt.bindInvisibility(this.mboundView2.getRoot(), isFlowEnabled);
            SRViewBindingsKt.bindInvisibility(this.secondRecyclerView, isLoadingState);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The view model is passed as the no-data layout's retry handler, so its type must be
            // assignable to RefreshListener. This runs on a view model change or a full
            // invalidation.
            this.contentBinding.setRetryHandler(viewModel);
        }
        // Includes run their pending work last, after this pass has set their variables, so they
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
        ViewDataBinding.executeBindingsOn(this.mboundView1);
        ViewDataBinding.executeBindingsOn(this.mboundView2);
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public void setDetail(JobsItemDetailInformation detail) {
        // 0x20 is read only by the header step, so a new detail rebinds nothing else here.
        this.mDetail = detail;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    public void setViewModel(JobsDetailViewModel viewModel) {
        // 0x40 is in every mask except the header-detail and click-listener ones. A new view model
        // therefore re-reads and re-registers both flows.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Unknown ids return false and leave the binding unchanged.
    if (BR.detail == variableId) {
      setDetail((JobsItemDetailInformation) variable);
    } else if (BR.viewModel == variableId) {
      setViewModel((JobsDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

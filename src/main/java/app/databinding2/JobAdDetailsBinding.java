/*
 * Binds a job ad details layout to an item and a view model. The item's title and three labels
 * fill four text views, the view model's loading state flow drives the visibility of an included
 * loading view, and an apply button click is routed to the view model. Setters and observed-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears those bits under the lock and updates only the views whose bits are set. The included
 * loading binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners2.IndexedClickListener;
import app.binding.components.VisibleItemBinding;
import app.jobs.res.SizeConstants;
import app.jobs.res.ViewIds;
import app.resources.LayoutRes;

import com.google.android.material.button.MaterialButton;
import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem;
import com.torteria.jobs_ui.jobaddetails.JobAdDetailsViewModel;

/**
 * ViewDataBinding for the job ad details layout.
 * This class holds references to views in layout.
 * Additionally it adds a listener for the button's click event in the constructor.
 */
public class JobAdDetailsBinding extends JobAdDetailsFragmentBinding implements IndexedClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Ten binding slots. Slot 0, the root, contains the sr_loading_view include, which
        // mapBindings stores in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"sr_loading_view"},
                new int[]{6},
                new int[]{LayoutRes.sr_loading_view});
        // Views found by id go into slots 7 to 9. Slots 1 to 5 have no id entry and are found
        // through the tags data binding placed on them.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.ll_job_ad_details, 7);
        VIEW_ID_MAP.put(ViewIds.tv_separator, 8);
        VIEW_ID_MAP.put(ViewIds.rv_details, 9);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback;
    // bit flag for dirty state
    public long mDirtyFlags = -1L;

    public JobAdDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the next
        // constructor casts to view types, so slot indexes here must agree with INCLUDES and
        // VIEW_ID_MAP.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_ID_MAP));
    }

    public JobAdDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: id 0 for the included loading binding
        // and id 1 for the loading state flow, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (MaterialButton) bindings[5]
                , (LinearLayout) bindings[7]
                , (VisibleItemBinding) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[8]
        );
        // Clears the tag data binding used to find each view, leaving the tag free for other use.
        this.applyButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the container of the include, so a rebind requested by the include is
        // forwarded here.
        setContainedBinding(this.loadingView);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.departmentText.setTag(null);
        this.employmentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
        // mark everything dirty
        invalidateAll();
    }

    /**
     * Marks all bindings of this layout and its included layout as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 means full rebind. The other bits are 0x1 for an include change, 0x2 for a
            // flow emission, 0x4 for a new item and 0x8 for a new view model. Assigning instead of
            // OR-ing loses nothing, because every mask tested in executeBindings contains 16.
            mDirtyFlags = 16L;
        }
        this.loadingView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks whether this binding or its included binding has pending changes.
     *
     * @return true if any of the bindings have been changed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own dirty bits, so it must be asked separately.
        if (this.loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a local field id to its handler: 0 is the included loading binding and 1 is the
        // flow registered in executeBindings. A true result means a dirty bit was set and a rebind
        // is wanted.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingInclude((VisibleItemBinding) object, fieldId);
            case 1:
                return onChangeViewModelLoadingState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags in one locked step, so changes arriving during the rest
        // of this method set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String jobAdDetailsTitle = null;
        String jobAdDetailsLocationLabel = null;
        kotlinx.coroutines.flow.StateFlow loadingStateFlowGet = null;
        SRLoadingState loadingStateFlowGetValue = null;
        JobAdDetailsItem jobAdDetails = mItem;
        SRBaseViewModel viewModel = mViewModel;
        String jobAdDetailsExperienceLabel = null;
        java.lang.String jobAdDetailsEmploymentLabel = null;
        boolean loadingStateFlowGetValueEqualsSRLoadingStateLOADING = false;

        // Mask 20 is 16 or 4, meaning a full rebind or a new item. A null item leaves all four
        // strings null, so the text views are set to empty.
        if ((dirtyFlags & 20L) != 0) {
            if (jobAdDetails != null) {
                jobAdDetailsTitle = jobAdDetails.getTitle();
                jobAdDetailsLocationLabel = jobAdDetails.getLocationLabel();
                jobAdDetailsExperienceLabel = jobAdDetails.getExperienceLabel();
                jobAdDetailsEmploymentLabel = jobAdDetails.getEmploymentLabel();
            }
        }
        // Mask 26 is 16, 8 or 2, meaning a full rebind, a new view model or a flow emission. For
        // example, setViewModel sets 0x8, and 8 & 26 = 8, so the flow is read again from the new
        // view model.
        if ((dirtyFlags & 26L) != 0) {

            if (viewModel != null) {
                // read viewModel.getLoadingStateFlow()
                loadingStateFlowGet = viewModel.getLoadingStateFlow();
            }
            // Re-registers local field 1 on the current flow on every matching pass. A null flow
            // removes the registration, so a replaced or cleared view model stops driving this
            // layout.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingStateFlowGet);


            if (loadingStateFlowGet != null) {
                // read viewModel.getLoadingStateFlow().getValue()
                loadingStateFlowGetValue = (SRLoadingState) loadingStateFlowGet.getValue();
            }


            // Any state other than LOADING yields false, including the case of a null view model
            // or flow.
            loadingStateFlowGetValueEqualsSRLoadingStateLOADING = (loadingStateFlowGetValue) == (SRLoadingState.LOADING);
        }
        if ((dirtyFlags & 16L) != 0) {

            // Only invalidateAll sets bit 16, so the debounced listener is attached after
            // construction and after each later invalidateAll, but not when the item or view model
            // changes.
            SRViewBindingsKt.setDebounceClickListener(this.applyButton, mCallback);
        }
        if ((dirtyFlags & 26L) != 0) {

            // Uses the same mask as the flow read above, so the boolean passed here is always the
            // one computed in this pass.
            SRViewBindingsKt.bindVisibility(this.loadingView.getRoot(), loadingStateFlowGetValueEqualsSRLoadingStateLOADING);
        }
        if ((dirtyFlags & 20L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, jobAdDetailsTitle);
            TextViewBindingAdapter.setText(this.locationText, jobAdDetailsLocationLabel);
            TextViewBindingAdapter.setText(this.departmentText, jobAdDetailsExperienceLabel);
            TextViewBindingAdapter.setText(this.employmentText, jobAdDetailsEmploymentLabel);
        }
        // Runs the include's own pending bindings after this layout's, so its root visibility and
        // its contents update in the same pass.
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        JobAdDetailsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not consulted. Without a view model the click does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.navigateToCandidateForm();
        }
    }


    @Override
    public void setItem(JobAdDetailsItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x4 falls only in mask 20, so a new item refreshes the four texts but not the
            // loading view.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(app.resources4.BR.item);
        super.requestRebind();
    }

    @Override
    public void setViewModel(JobAdDetailsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls only in mask 26, so a new view model refreshes the loading view and
            // re-registers its flow but leaves the texts alone.
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(app.resources4.BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeLoadingInclude(VisibleItemBinding LoadingInclude, int fieldId) {
        // Only a change reported with fieldId SizeConstants.ZERO sets a bit. Any other field id
        // returns false and causes no rebind.
        if (fieldId == SizeConstants.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.StateFlow ViewModelLoadingState, int fieldId) {
        // An emission from the loading state flow sets 0x2, which mask 26 picks up to recompute
        // loading visibility.
        if (fieldId == SizeConstants.ZERO) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    // Unknown variable ids return false so the caller can tell this layout has no such variable. A
    // value of the wrong type throws ClassCastException at the cast.
    if (app.resources4.BR.item == variableId) {
      setItem((JobAdDetailsItem) variable);
    } else if (app.resources4.BR.viewModel == variableId) {
      setViewModel((JobAdDetailsViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

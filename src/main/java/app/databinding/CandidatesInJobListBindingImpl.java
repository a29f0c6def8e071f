/*
 * Ties the visibility of an included loading view to the view model's loading StateFlow. The
 * constructor maps views into a five-slot array, passes three to the superclass and calls
 * invalidateAll so the first pass binds everything. A value emitted by the flow reaches
 * onFieldChange, which sets dirty bit 0 and triggers a rebind. executeBindings then re-reads the
 * flow, re-registers it and passes whether it equals LOADING to bindInvisibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import app.resources3.Constants;
import app.resources3.IdResources;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;
import com.torteria.people_ui.dashboard.list.candidates.CandidatesInJobListViewModel;

public class CandidatesInJobListBindingImpl extends CandidatesInJobBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // bit 0: loading state changed, bit 2: invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final VisibleItemBinding mboundView1;
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root, slot 1 the include set below, and slots 2 to 4 the views with ids;
        // mapBindings fills an array of this size.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0,
            new String[]{"sr_loading_view"},
            new int[]{1},
            new int[]{LayoutRes.sr_loading_view});
        // The constructor reads objects[2] to objects[4] by these indexes, so changing an index
        // here also requires changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.tv_candidate_type, 2);
        sViewsWithIds.put(IdResources.rv_candidate_list, 3);
        sViewsWithIds.put(IdResources.tv_no_candidates, 4);
    }

    public CandidatesInJobListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public CandidatesInJobListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A count of 1 reserves only local field 0, the loading flow.
        super(bindingComponent, view, 1
            , (RecyclerView) objects[3]
            , (AppCompatTextView) objects[2]
            , (AppCompatTextView) objects[4]
        );

        // initialize components
        mboundView1 = (VisibleItemBinding) objects[1];
        setContainedBinding(mboundView1);

        // initialize views
        this.mboundView0 = (ConstraintLayout) objects[0];
        // Clears the tag once the root has been mapped.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);

        // initialize invalidateAll
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 4, which the mask 7 in executeBindings already
            // treats as a full rebind.
            mDirtyFlags = 1L << 2;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeModelState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // manually set lifecycle owner to included view
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeModelState(kotlinx.coroutines.flow.StateFlow modelState, int fieldId) {
        // Only a whole-value change (Constants.NONE) marks the flow dirty; any other field id
        // returns false and no rebind follows.
        if (fieldId == Constants.NONE) {
            synchronized (this) {
                mDirtyFlags |= 1L << 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // actual data binding logic

        long dirtyFlags;

        // get dirty flags
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CandidatesInJobListViewModel viewModel = this.viewModel;
        boolean valueBoolean = false;

        if ((dirtyFlags & 7L) != 0) {
            kotlinx.coroutines.flow.StateFlow modelState = null;
            if (viewModel != null) {
                modelState = viewModel.getLoadingState();
            }
            // Moves the listener for slot 0 to the current flow; a null flow just leaves slot 0
            // unobserved.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, modelState);

            // A LOADING value gives true; any other value, a null view model or a null flow gives
            // false.
            SRLoadingState modelStateValue = (modelState != null) ? (SRLoadingState) modelState.getValue() : null;
            valueBoolean = modelStateValue == SRLoadingState.LOADING;
        }

        if ((dirtyFlags & 7L) != 0) {
            SRViewBindingsKt.bindInvisibility(this.mboundView1.getRoot(), valueBoolean);
        }
        // Runs on every pass, so the included binding flushes its own pending work even when this
        // one has nothing dirty.
        ViewDataBinding.executeBindingsOn(mboundView1);
    }


  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // No variable is accepted by id; false is returned for every variableId.
    return false;
  }
}

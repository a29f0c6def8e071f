/*
 * Binds the candidate list layout: a SwipeRefreshLayout root with a progress bar and a recycler
 * view, where the progress bar follows the loading state of viewModel. executeBindings reads
 * viewModel, observes its loading StateFlow as local field 0, and passes whether the state is
 * LOADING to bindInvisibility. Each later emission comes back through onFieldChange, which marks
 * the binding dirty so the next pass repeats this. The dirty flags shared between these paths are
 * guarded by the object's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torteria.core_ui.base.SRBaseViewModel;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.core_ui.util.SRLoadingState;

import app.resources3.Constants;
import app.resources3.IdResources;

public class CandidatesListBinding extends CandidatesListBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsById;
    public long dirtyFlags;

    public CandidatesListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsById));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies inside the mask 7 that executeBindings checks, so a full invalidation always
            // redoes the loading observation and the progress bar.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int sourceId, Object obj, int fieldId) {
        if (sourceId != 0) {
            return false;
        }
        return onChangeLoadingState((kotlinx.coroutines.flow.StateFlow) obj, fieldId);
    }

    public final boolean onChangeLoadingState(kotlinx.coroutines.flow.StateFlow loadingState, int fieldId) {
        // Bit 1 is set only when fieldId equals Constants.NONE. Other field ids leave the flags
        // alone and return false.
        if (fieldId == Constants.NONE) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SRBaseViewModel baseViewModel = viewModel;
        // Any of the low three bits selects the loading path: 4 after invalidateAll, 1 after an
        // emission. For example, pendingFlags 5 gives 5 & 7 = 5, so the branch runs once.
        long loadingFlags = pendingFlags & 7;
        boolean isLoading = false;
        kotlinx.coroutines.flow.StateFlow loadingStateFlow = null;
        if (loadingFlags != 0) {
            if (baseViewModel != null) {
                loadingStateFlow = baseViewModel.getLoadingStateFlow();
            }
            // Registration is redone on each pass, so assigning a new viewModel and then calling
            // invalidateAll moves observation to its flow. A null viewModel registers a null flow,
            // and isLoading stays false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateFlow);
            SRLoadingState loadingState = loadingStateFlow != null ? (SRLoadingState) loadingStateFlow.getValue() : null;
            if (loadingState == SRLoadingState.LOADING) {
                isLoading = true;
            }
        }
        if (loadingFlags != 0) {
            SRViewBindingsKt.bindInvisibility(progressBar, isLoading);
        }
    }

    static {
        includes = null;
        viewsById = new SparseIntArray();
        viewsById.put(IdResources.rv_candidates_filters, 2);
    }

    public CandidatesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ProgressBar) bindings[1], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[0]);
        dirtyFlags = -1L;
        progressBar.setTag(null);
        swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }
}

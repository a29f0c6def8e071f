/*
 * Concrete binding for the no-data layout. The constructor maps the inflated views into slots,
 * creates one click listener with this binding as its callback, and forces a first bind.
 * executeBindings attaches that listener to the root layout, not to the retry text view, and does
 * so only on a full invalidation. onItemClick reads whatever retry handler is current when it is
 * invoked. Because of that, setRetryHandler only has to store the handler and mark it dirty.
 */
package app.jobs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.RefreshListener;
import app.listeners2.IndexedClickListener;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import com.torteria.jobs_detail_ui.BR;
import com.torteria.jobs_detail_ui.JobsDetailIds;

public class HiringNoDataViewBinding extends HiringNoDataBinding implements IndexedClickListener.OnItemClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two text view ids to slots 1 and 2. Slot 0 is the root, so there are three slots in
     * all, matching the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(JobsDetailIds.tv_no_data_title, 1);
        sViewsWithIds.put(JobsDetailIds.tv_no_data_retry, 2);
    }

    /**
     * Bit 0x1 marks a retry handler change and 0x2 a full invalidation. Starting at -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mRetryClickListener;

    public HiringNoDataViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public HiringNoDataViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the retry view and slot 1 the title, matching the id map. Index 0
        // declares no observable local fields.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.mRetryClickListener = new IndexedClickListener(this, 1);
        // Leaves only 0x2 set and schedules the first executeBindings, which attaches the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Copied to a local so the null check and the call use the same handler, even if the field
        // is replaced in between.
        RefreshListener retryHandler = this.retryHandler;
        boolean hasRetryHandler;
        if (retryHandler != null) {
            hasRetryHandler = true;
        } else {
            hasRetryHandler = false;
        }

        if (hasRetryHandler) {
            retryHandler.onRefresh();
        }
    }

    @Override
    public void setRetryHandler(RefreshListener retryHandler) {
        this.retryHandler = retryHandler;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.retryHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A handler change alone (0x1) needs no view update, because the handler is read at tap
        // time. Only a full invalidation reattaches the listener.
        if ((dirtyFlags & 0x2L) != 0L) {
            SRViewBindingsKt.setDebounceClickListener(this.rootLayout, this.mRetryClickListener);
        }
    }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    boolean variableSet = true;
    if (BR.retryHandler == variableId) {
      // A null variable clears the handler. An unknown id leaves state unchanged and returns
      // false.
      setRetryHandler((RefreshListener) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}

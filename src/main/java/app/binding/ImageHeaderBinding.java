/*
 * Header binding with a close image whose click listener and visibility call are bound. The
 * constructor builds a seven-slot view array, passes the views to HeaderBinding and creates one
 * IndexedClickListener that routes clicks back to onItemClick on this object. setClickHandler and
 * setInProgress store their values and set dirty bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings reads and clears the bits under the lock to decide which view calls to repeat.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import resources.BR;
import app.resources4.IdRes;
import com.torteria.core_ui.base.Refreshable;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;
import listeners.IndexedClickListener;

public class ImageHeaderBinding
        extends HeaderBinding
        implements IndexedClickListener.ItemClickListener {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(IdRes.imageView, 2);
        viewIndexById.put(IdRes.guideline_start, 3);
        viewIndexById.put(IdRes.guideline_end, 4);
        viewIndexById.put(IdRes.guideline_content_start, 5);
        viewIndexById.put(IdRes.guideline_content_end, 6);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Created once in the constructor; clicks reach onItemClick with index 1.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1;


    public ImageHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIndexById));
    }

    public ImageHeaderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        // ivClose is inherited; its binding tag is cleared now that mapBindings has captured it.
        this.ivClose.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(view);
        // The listener is built after the views are captured and before invalidateAll schedules
        // the first pass, which installs it on ivClose.
        clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((Refreshable) variable);
        }
        else if (BR.inProgress == variableId) {
            setInProgress((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Position and view are ignored. The handler is read at click time, so a handler set later
     * takes effect without rebinding, and a null handler makes the click do nothing.
     */
    @Override
    public final void onItemClick(final int position, final View view) {
        final Refreshable handler = this.mClickHandler;
        //noinspection ConstantConditions
        if ((handler != null ? true : false)) {
            handler.onRefresh();
        }
    }

    @Override
    public void setClickHandler(final Refreshable clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setInProgress(final Boolean inProgress) {
        this.mInProgress = inProgress;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inProgress);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean inProgress = this.mInProgress;

        long dirty = dirtyFlags;
        // Bit 2 (setInProgress) or bit 4 (invalidateAll) repeats the visibility call. For example,
        // after only setClickHandler the flags are 1, both checks fail and no view is touched.
        long dirtyInProgress = dirty & 6;

        // The listener is attached only on a full invalidation, since it looks up the handler
        // itself on each click.
        if ((dirty & 4L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.ivClose, clickListener);
        }
        if (dirtyInProgress != 0) {
            SRViewBindingsKt.bindVisibility(ivClose, inProgress);
        }
    }
}

/*
 * Binds a header layout whose close icon sends clicks to a Refreshable handler and whose
 * visibility follows the in-progress flag. Each setter stores its variable, sets a dirty bit and
 * requests a rebind. executeBindings later takes the bits under the lock and applies only the
 * parts they select. Clicks reach onItemClick through mCallback0, and onItemClick reads the
 * handler at click time.
 */
package app.binding;

import android.view.View;

import app.resources4.BR;

import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

public class HeaderCloseBinding extends HeaderBinding implements listeners.IndexedClickListener.ItemClickListener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    public final android.widget.RelativeLayout mboundView0;
    /**
     * Wraps this binding with index 1 and is the listener attached to ivClose; onItemClick does
     * not use the position it receives.
     */
    public final android.view.View.OnClickListener mCallback0;

    /**
     * Dirty bits are 0x1 for the click handler, 0x2 for in-progress and 0x4 for full invalidation.
     * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HeaderCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HeaderCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the close icon exists in this layout, so the four guidelines and the back icon are
        // passed as null.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[1]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new listeners.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.torteria.core_ui.base.Refreshable) variable);
        }
        else if (BR.inProgress == variableId) {
            setInProgress((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending setter bits are dropped. Nothing is lost,
                // because 0x4 alone meets both masks in executeBindings (0x4 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInProgress(java.lang.Boolean InProgress) {
        this.mInProgress = InProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inProgress);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(com.torteria.core_ui.base.Refreshable ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean inProgress = mInProgress;
        // The listener is attached only on full invalidation. A later setClickHandler needs no
        // reattachment, because onItemClick reads mClickHandler when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            SRViewBindingsKt.setDebounceClickListener(this.ivClose, mCallback0);
        }
        // Mask 0x6 covers in-progress (0x2) and invalidation (0x4). For example, setInProgress
        // alone gives 0x2 & 0x6 = 0x2, so only the visibility binding reruns.
        if ((dirtyFlags & 0x6L) != 0) {
            SRViewBindingsKt.bindInvisibility(this.ivClose, inProgress);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int pos, View view) {
        com.torteria.core_ui.base.Refreshable clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // With a null handler the click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onRefresh();
        }
    }
}

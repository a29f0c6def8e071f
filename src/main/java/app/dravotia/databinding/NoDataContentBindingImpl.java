package app.dravotia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callbacks.RefreshListener;
import app.dravotia.listeners.PositionClickListener;
import app.dravotia.res.BR;
import app.dravotia.res.ViewIds;
import com.torteria.core_ui.bindingAdapter.SRViewBindingsKt;

/**
 * Binds the no-data content and acts as the target of its click listener.
 */
public class NoDataContentBindingImpl extends NoDataContentBinding implements PositionClickListener.OnItemClickListener {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener consentClickListener;

    /**
     * Bit 0x1 is the consent handler and 0x2 a full invalidation.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.iv_no_data_image, 1);
        VIEWS_WITH_IDS.put(ViewIds.tv_no_data_title, 2);
        VIEWS_WITH_IDS.put(ViewIds.tv_no_data_hint, 3);
        VIEWS_WITH_IDS.put(ViewIds.tb_consent_to_action, 4);
    }

    public NoDataContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public NoDataContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.consentClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Walks the object graph, looking for any bindable variables or ObservableFields on objects
     * accessible from bindable variables, defined in the layout and its included layouts.
     *
     * @return {@code true} if there are bindable fields whose values have changed but not yet
     * bound to their view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates the layout and forces a new rebind to the views.
     * This can be called on background threads.  This does not require a call
     * to the {@link #executePendingBindings()} function, but may later be triggered as a
     * result of the {@link #executePendingBindings()} call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        RefreshListener consentHandler = mConsentHandler;
        // consentHandler != null
        boolean consentHandlerJavaLangObjectNull = false;


        consentHandlerJavaLangObjectNull = (consentHandler) != (null);
        // When no handler is set, the click does nothing.
        if (consentHandlerJavaLangObjectNull) {


            consentHandler.onRefresh();
        }
    }

    @Override
    public void setConsentHandler(@Nullable RefreshListener consentHandler) {
        // Bit 0x1 requests a rebind, but executeBindings tests only 0x2, so no view changes here.
        this.mConsentHandler = consentHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consentHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The one listener instance is attached on full invalidation, and it goes on rootLayout.
        if ((dirtyFlags & 0x2L) != 0) {


            SRViewBindingsKt.setDebounceClickListener(this.rootLayout, consentClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (BR.consentHandler == variableId) {
            setConsentHandler((app.callbacks.RefreshListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

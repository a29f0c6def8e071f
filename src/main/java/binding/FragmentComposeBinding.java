/*
 * Binds the compose form's views, including a nested loading-view binding, and keeps that nested
 * binding in step with its own rebinding. mapBindings fills a seven-slot array: slot 0 is the
 * FrameLayout root and slot 1 the included sr_loading_view binding. Slot 2 is the scroll view,
 * slots 3 to 5 are the recipient, subject and message FloatLabels, and slot 6 is the top fading
 * edge. In the dirty word, bit 0x2 marks a full invalidation and bit 0x1 a change on local field
 * 0, a VisibleItemBinding. Invalidation, pending checks, the lifecycle owner and execution are
 * each passed on to the loading view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.components.VisibleItemBinding;
import app.resources.LayoutRes;
import com.iangclifton.android.floatlabel.FloatLabel;
import com.torteria.communicationUi.CommunicationConstants;
import com.torteria.communicationUi.CommunicationViewIds;
import com.torteria.communicationUi.composer.ObservableScrollView;

public class FragmentComposeBinding extends FragmentComposeBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array. setIncludes(0, ...) declares that the view in slot
        // 0 contains one include tagged sr_loading_view, whose binding goes to slot 1 and is
        // inflated from LayoutRes.sr_loading_view.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"sr_loading_view"}
            , new int[] {1}
            , new int[] {LayoutRes.sr_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CommunicationViewIds.scroll_view, 2);
        sViewsWithIds.put(CommunicationViewIds.message_form_to, 3);
        sViewsWithIds.put(CommunicationViewIds.message_form_subject, 4);
        sViewsWithIds.put(CommunicationViewIds.message_form_message, 5);
        sViewsWithIds.put(CommunicationViewIds.fading_edge_top, 6);
    }
    // views
    public final FrameLayout mRoot;

    public FragmentComposeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentComposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 makes the base reserve one observable local field, which onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (FloatLabel) bindings[5]
            , (FloatLabel) bindings[4]
            , (FloatLabel) bindings[3]
            , (VisibleItemBinding) bindings[1]
            , (ObservableScrollView) bindings[2]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        // Links the loading view as a contained binding so its rebind requests go through this
        // binding. This must happen before invalidateAll below, which invalidates the loading view
        // too.
        setContainedBinding(this.loadingView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1 so a full reset and a
                // field change set different bits.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is marked dirty as well, so the rebind requested next also covers it.
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so this returns true even
        // when this binding's own flags are zero.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VisibleItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification, where fieldId equals CommunicationConstants.NONE, sets bit
     * 0x1 and returns true. Any specific field id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeViewModel(VisibleItemBinding ViewModel, int fieldId) {
        if (fieldId == CommunicationConstants.NONE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding works under the same lifecycle owner as this one.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any binding work, so changes flagged
            // during this pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the loading view's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

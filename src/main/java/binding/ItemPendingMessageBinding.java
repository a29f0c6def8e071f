/*
 * Binds the views of a pending message row, which adds a control strip with a label and a cancel
 * button to the usual author, date, avatar, subject, text and separator views. mapBindings fills a
 * ten-slot array with the LinearLayout root in slot 0, and the second constructor hands those
 * views to ItemPendingMessageBindingBase. There are no variables or observable fields, so
 * rebinding only sets and clears a single dirty bit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.communicationUi.CommunicationViewIds;
import com.torteria.core_ui.views.SRCircleImageView;

public class ItemPendingMessageBinding extends ItemPendingMessageBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CommunicationViewIds.message_avatar, 1);
        sViewsWithIds.put(CommunicationViewIds.message_author, 2);
        sViewsWithIds.put(CommunicationViewIds.message_date, 3);
        sViewsWithIds.put(CommunicationViewIds.pending_msg_controls, 4);
        sViewsWithIds.put(CommunicationViewIds.label, 5);
        sViewsWithIds.put(CommunicationViewIds.cancel_button, 6);
        sViewsWithIds.put(CommunicationViewIds.message_subject, 7);
        sViewsWithIds.put(CommunicationViewIds.message_text, 8);
        sViewsWithIds.put(CommunicationViewIds.mesages_separator, 9);
    }

    public ItemPendingMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 10 is the slot count: the root plus the nine ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemPendingMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base parameter order differs from slot order, so each index must be checked against
        // sViewsWithIds. For example, the first argument is the cancel button from slot 6, the
        // second is the label from slot 5, and the last is the controls layout from slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[9]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (SRCircleImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            );
        // The plain root tag is cleared, then setRootTag attaches this binding to the root view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Must stay last: the all-ones initializer of mDirtyFlags runs only after the base
        // constructor returns, and this call resets it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the 0 passed to super means there are no observable fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one message row's views so they can be reached through fields instead of repeated lookups.
 * mapBindings fills a seven-slot array: slot 0 is the LinearLayout root, and slots 1 to 6 are the
 * author, date, avatar, subject, text and separator views. The second constructor passes them to
 * CandidateMessageItemBinding. The binding has no variables or observable fields, so its rebinding
 * cycle only sets and clears one dirty bit.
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

public class ItemMessageBinding extends CandidateMessageItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(CommunicationViewIds.message_author, 1);
        sViewsWithIds.put(CommunicationViewIds.message_date, 2);
        sViewsWithIds.put(CommunicationViewIds.message_avatar, 3);
        sViewsWithIds.put(CommunicationViewIds.message_subject, 4);
        sViewsWithIds.put(CommunicationViewIds.message_text, 5);
        sViewsWithIds.put(CommunicationViewIds.mesages_separator, 6);
    }

    public ItemMessageBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the slot count, the root plus the six ids above. sIncludes is null because the
        // row has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot in sViewsWithIds, even though the argument order
        // differs. For example, the avatar is the fourth argument but comes from slot 3, and the
        // date from slot 2.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (SRCircleImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The root's plain tag is cleared here, then setRootTag attaches this binding to the root
        // view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // Must stay last: the all-ones initializer of mDirtyFlags runs only after the base
        // constructor returns, and this call narrows it to 0x1.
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
        // Always false, because the 0 passed to super gives this binding no observable fields.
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

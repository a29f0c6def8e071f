/*
 * Exposes the ten views of a pending rejection message row as public final fields set once in the
 * constructor. Besides the usual author, avatar, time, subject and content views, it holds a
 * separator, an info label and a controls container with a cancel action. The class is abstract
 * with no inflate helper, so a subclass creates it.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torteria.core_ui.views.SRCircleImageView;

/**
 * The views of adapter_pending_rejection_message: the author, date, subject and text of the
 * pending rejection e-mail, its send-time label and the cancel button.
 */
public abstract class ItemPendingMessageBindingBase extends ViewDataBinding {
    /**
     * The cancel action is a TextView, not a Button, so click handling is attached to the text
     * view itself.
     */
    public final TextView cancelButton;
    public final TextView infoAction;
    public final View separator;
    public final LinearLayout mRoot;
    public final TextView sender;
    public final SRCircleImageView messageAvatar;
    public final TextView time;
    public final TextView subject;
    public final TextView content;
    /**
     * A LinearLayout, so the row's actions can be shown or hidden together through this one field.
     */
    public final LinearLayout controls;

    public ItemPendingMessageBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton, TextView infoAction, View separator, LinearLayout mRoot, TextView sender,
            SRCircleImageView messageAvatar, TextView time, TextView subject, TextView content,
            LinearLayout controls) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.infoAction = infoAction;
        this.separator = separator;
        this.mRoot = mRoot;
        this.sender = sender;
        this.messageAvatar = messageAvatar;
        this.time = time;
        this.subject = subject;
        this.content = content;
        this.controls = controls;
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is refused, so the row is filled through its view fields.
        return false;
    }
}

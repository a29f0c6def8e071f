/*
 * Gives typed access to the seven views of one candidate message row, each fixed once by the
 * constructor. The static inflate method builds the row through DataBindingUtil from the
 * communication module's layout ids. Callers then write the message's values straight into these
 * views, because setVariable accepts nothing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torteria.communicationUi.CommunicationLayoutIds;
import com.torteria.core_ui.views.SRCircleImageView;

/**
 * The views of adapter_candidate_message, a message from the candidate: author, avatar, date, subject and text.
 */
public abstract class CandidateMessageItemBinding extends ViewDataBinding {
    /**
     * The field name is used as it stands; it is a plain View, not a TextView.
     */
    public final View mesagesSeparator;
    public final LinearLayout mRoot;
    public final TextView messageAuthor;
    public final SRCircleImageView messageAvatar;
    public final TextView messageDate;
    public final TextView messageSubject;
    public final TextView messageText;

    public CandidateMessageItemBinding(Object bindingComponent, View root, int localFieldCount, View mesagesSeparator,
            LinearLayout mRoot, TextView messageAuthor, SRCircleImageView messageAvatar, TextView messageDate,
            TextView messageSubject, TextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.mesagesSeparator = mesagesSeparator;
        this.mRoot = mRoot;
        this.messageAuthor = messageAuthor;
        this.messageAvatar = messageAvatar;
        this.messageDate = messageDate;
        this.messageSubject = messageSubject;
        this.messageText = messageText;
    }

    /**
     * attachToParent follows the usual LayoutInflater rule: pass false from a RecyclerView
     * adapter, which attaches the row itself. Even then, parent still supplies the layout
     * parameters.
     */
    public static CandidateMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns whatever binding the layout id maps to, cast to this
        // return type. If that layout were bound to a different class, the cast would throw
        // ClassCastException here.
        return DataBindingUtil.inflate(inflater, CommunicationLayoutIds.adapter_candidate_message, parent, attachToParent);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is refused, so values reach the row only through the view fields.
        return false;
    }
}

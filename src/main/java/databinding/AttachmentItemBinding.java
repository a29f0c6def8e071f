/*
 * Inflates attachment_item and resolves its icon, type and name views once, in the constructor.
 * The one-argument inflate delegates with no parent and attachToParent set to false.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import attachmentsmodule.R;

/**
 * The views of attachment_item that the code reads.
 */
public class AttachmentItemBinding implements ViewBinding {
    private final View root;
    public final ImageView attachmentIcon;
    public final TextView attachmentType;
    public final TextView originalName;

    private AttachmentItemBinding(View root) {
        this.root = root;
        this.attachmentIcon = root.findViewById(R.id.attachment_icon);
        this.attachmentType = root.findViewById(R.id.attachment_type);
        this.originalName = root.findViewById(R.id.original_name);
    }

    public static AttachmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, inflate returns the parent rather than the item, so root
     * becomes the parent and the id lookups search the whole parent.
     */
    public static AttachmentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AttachmentItemBinding(inflater.inflate(R.layout.attachment_item, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}

/*
 * Renders one attachment row in the candidate profile: a display name derived from the attachment
 * type, the original file name, a content-type icon, and dividers that depend on whether the row
 * is last. createView dims the row to half opacity unless AttachmentManager reports a file or info
 * for the attachment's processed resource URL. The element is its own click listener on the
 * content view. A click goes to the AttachmentClickListener and, for a downloadable attachment,
 * brings the row straight back to full opacity.
 */
package candidate.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torteria.backoffice.DrawableResources;
import com.torteria.backoffice.IdResources;
import com.torteria.backoffice.LayoutResources;
import com.torteria.backoffice.attachments.Attachments;
import com.torteria.backoffice.candidates.ui.screen.CandidateScreenElementType;
import com.torteria.backoffice.candidates.ui.screen.ScreenItemFactory;

import applications.domain.AttachmentDomainModel;
import app.network.ApiUrls;
import app.attachments.AttachmentFiles;
import app.attachments.AttachmentManager;

public class AttachmentProfileElement extends ProfileElement implements ScreenItemFactory, View.OnClickListener {

    public AttachmentDomainModel attachment;
    /**
     * May be null, in which case clicks do nothing.
     */
    public AttachmentClickListener listener;

    /**
     * Resolved once in the constructor from the attachment type, so it does not track later
     * changes to the attachment field.
     */
    public String name;

    public static class AttachmentViewHolder extends ProfileViewHolder {

        public View root;
        public View layout;
        public View content;
        public ImageView icon;
        public TextView typeView;
        public View shortDivider;
        public View longDivider;

        public AttachmentViewHolder(View root, View layout, View content, ImageView icon, TextView title, TextView typeView, View shortDivider, View longDivider) {
            super(title);
            this.root = root;
            this.layout = layout;
            this.content = content;
            this.icon = icon;
            this.typeView = typeView;
            this.shortDivider = shortDivider;
            this.longDivider = longDivider;
        }
    }

    public AttachmentProfileElement(AttachmentDomainModel attachment, LayoutInflater inflater, AttachmentClickListener listener) {
        super(inflater);
        this.attachment = attachment;
        this.name = Attachments.getAttachmentName(attachment.getAttachmentType());
        this.listener = listener;
    }

    @Override
    public View createView(int position, boolean isLast, View convertView) {
        AttachmentViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutResources.fragment_profile_attachment_element, null);
            // The view with id attachment_type fills the title slot and attachment_original_name
            // fills typeView. As a result, the derived name appears in attachment_type and the
            // original file name in attachment_original_name.
            holder = new AttachmentViewHolder(
                    convertView,
                    convertView.findViewById(IdResources.attachment_layout),
                    convertView.findViewById(IdResources.content),
                    (ImageView) convertView.findViewById(IdResources.attachment_icon),
                    (TextView) convertView.findViewById(IdResources.attachment_type),
                    (TextView) convertView.findViewById(IdResources.attachment_original_name),
                    convertView.findViewById(IdResources.attachment_short_divider),
                    convertView.findViewById(IdResources.attachment_long_divider)
            );
            convertView.setTag(holder);
        } else {
            holder = (AttachmentViewHolder) convertView.getTag();
        }

        // Attachments whose file is not available are shown dimmed
        float alpha = 0.5f;
        // The lookup key is the resource URL passed through ApiUrls.appendPath and then
        // AttachmentFiles.sanitizeFileName; a hit raises alpha from 0.5 to full opacity.
        if (attachment != null && AttachmentManager.hasFileOrInfo(AttachmentFiles.sanitizeFileName(ApiUrls.appendPath(attachment.getResourceUrl())))) {
            alpha = 1f;
        }

        final Integer iconRes = Attachments.getContentIcon(attachment.getContentType());
        holder.titleView.setText(name);
        holder.titleView.setAlpha(alpha);
        holder.typeView.setText(attachment.getOriginalName());
        holder.typeView.setAlpha(alpha);
        // Content types without a mapped icon fall back to ic_generic.
        holder.icon.setImageResource(iconRes != null ? iconRes : DrawableResources.ic_generic);
        holder.icon.setAlpha(alpha);
        // The last row shows the long divider instead of the short one.
        holder.shortDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        holder.longDivider.setVisibility(isLast ? View.VISIBLE : View.GONE);
        // The listener is rebound on each call so a recycled row reports clicks for this element's
        // attachment.
        holder.content.setOnClickListener(this);
        return convertView;
    }

    @Override
    public int getViewType() {
        return CandidateScreenElementType.PROFILE_ATTACHMENT.ordinal();
    }

    @Override
    public void onClick(View v) {
        // v is the content view registered in createView, so the ids below are searched beneath
        // it. The listener is notified before alpha changes, and without a listener the click has
        // no effect at all.
        if (listener != null) {
            listener.onAttachmentClick(attachment);
            // Only downloadable attachments are brightened here, without waiting for the next
            // createView to check the file again.
            if(attachment != null && attachment.isCanDownload()){
                v.findViewById(IdResources.attachment_icon).setAlpha(1f);
                v.findViewById(IdResources.attachment_type).setAlpha(1f);
                v.findViewById(IdResources.attachment_original_name).setAlpha(1f);
            }
        }
    }

    /**
     * Receives the attachment of the clicked row.
     */
    public interface AttachmentClickListener {
        void onAttachmentClick(AttachmentDomainModel attachment);
    }

}

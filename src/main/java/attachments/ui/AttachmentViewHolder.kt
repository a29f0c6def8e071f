/*
 * Binds one attachment row from an attachment and a download flag: icon, type name, file name and
 * a dimmed look when downloading is not allowed.
 */
package attachments.ui

import androidx.recyclerview.widget.RecyclerView
import attachment.AttachmentDomainModel
import com.torteria.core_ui.ext.loadImageResource
import databinding.AttachmentItemBinding

class AttachmentViewHolder(private val binding: AttachmentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(attachmentDomainModel: AttachmentDomainModel, canDownload: Boolean) {
        binding.attachmentIcon.apply {
            // The icon is chosen from a substring match on the content type.
            loadImageResource(attachmentDomainModel.contentType.getIconResId())
        }
        with(binding) {
            // Passes a string resource id, so the view resolves the localized name itself.
            attachmentType.setText(attachmentDomainModel.attachmentType.getAttachmentNameRes())
            originalName.text = attachmentDomainModel.originalName
        }

        // Attachments that cannot be downloaded are shown dimmed
        val alpha = if (canDownload) {
            1F
        } else {
            0.5F
        }
        // The alpha is set on every bind, both dimmed and full, so a recycled holder that showed a
        // blocked row is restored.
        binding.attachmentIcon.alpha = alpha
        binding.attachmentType.alpha = alpha
        binding.originalName.alpha = alpha
    }
}

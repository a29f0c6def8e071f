/*
 * Lets a RecyclerView diff decide which rows are the same attachment and whether their content
 * changed. Each item is a pair of an attachment and its download flag.
 */
package attachments.ui

import androidx.recyclerview.widget.DiffUtil
import attachment.AttachmentDomainModel

class AttachmentDiffCallback :
        DiffUtil.ItemCallback<Pair<AttachmentDomainModel, Boolean>>() {

    override fun areItemsTheSame(
            oldItem: Pair<AttachmentDomainModel, Boolean>,
            newItem: Pair<AttachmentDomainModel, Boolean>
    ): Boolean {
        // Identity is the attachment id only, so a changed flag on the same id is treated as an
        // update to that row, not a new row.
        return oldItem.first.id == newItem.first.id
    }

    override fun areContentsTheSame(
            oldItem: Pair<AttachmentDomainModel, Boolean>,
            newItem: Pair<AttachmentDomainModel, Boolean>
    ): Boolean {
        // Pair equality compares the attachment and the flag, so flipping only the flag still
        // triggers a rebind.
        return oldItem == newItem
    }
}

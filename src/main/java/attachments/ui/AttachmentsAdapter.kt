/*
 * Shows attachment rows from a list of (attachment, canDownload) pairs, using
 * AttachmentDiffCallback to compute updates. A row click passes that row's attachment to the given
 * callback.
 */
package attachments.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import attachment.AttachmentDomainModel
import databinding.AttachmentItemBinding

class AttachmentsAdapter(val onAttachmentClick:
                         (AttachmentDomainModel) -> Unit) :
        ListAdapter<Pair<AttachmentDomainModel, Boolean>, AttachmentViewHolder>(AttachmentDiffCallback()) {

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        // The tag keeps the bound item so the click listener can read it back
        currentList[position].also {
            holder.itemView.tag = it
            holder.bind(it.first, it.second)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AttachmentViewHolder(AttachmentItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)).also { viewHolder ->
                viewHolder.itemView.setOnClickListener {
                    // The listener is attached once, when the holder is created, so it reads the
                    // pair from the tag set at bind time rather than capturing an item. Only the
                    // attachment is passed on, so the callback also fires for rows whose flag is
                    // false.
                    onAttachmentClick((viewHolder.itemView.tag as Pair<AttachmentDomainModel, Boolean>).first)
                }
            }
}

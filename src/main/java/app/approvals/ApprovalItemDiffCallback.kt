/*
 * DiffUtil callback for ApprovalItem lists: rows are the same item when their ids match, and their
 * contents are unchanged only when equals holds.
 */
package app.approvals

import androidx.recyclerview.widget.DiffUtil
import com.torteria.approvalsDomain.model.ApprovalItem

class ApprovalItemDiffCallback : DiffUtil.ItemCallback<ApprovalItem>() {

    override fun areItemsTheSame(oldItem: ApprovalItem, newItem: ApprovalItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ApprovalItem, newItem: ApprovalItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Tells ListAdapter how to compare approver items: sameness by full equality, unchanged content by
 * employee name.
 */
package approver.ui

import androidx.recyclerview.widget.DiffUtil
import com.torteria.approvalsDomain.model.ApproverItem

class ApproverDiffCallback : DiffUtil.ItemCallback<ApproverItem>() {
    override fun areItemsTheSame(
        oldItem: ApproverItem,
        newItem: ApproverItem,
    ): Boolean = oldItem == newItem

    /**
     * Consulted only for pairs that areItemsTheSame already matched, so it compares employeeName
     * alone.
     */
    override fun areContentsTheSame(
        oldItem: ApproverItem,
        newItem: ApproverItem,
    ): Boolean = oldItem.employeeName == newItem.employeeName
}

/*
 * Decides how ApprovalLabelAdapter matches old and new label items when a list is diffed.
 */
package approvals

import androidx.recyclerview.widget.DiffUtil
import com.torteria.approvalsDomain.model.ApprovalLabelItem

class LabelDiffCallback : DiffUtil.ItemCallback<ApprovalLabelItem>() {

    override fun areContentsTheSame(
        oldItem: ApprovalLabelItem,
        newItem: ApprovalLabelItem
    ): Boolean = oldItem == newItem

    /**
     * Identity is the label and value pair, so two items with equal text in both count as the same
     * row, and any other difference is applied as a content change.
     */
    override fun areItemsTheSame(
        oldItem: ApprovalLabelItem,
        newItem: ApprovalLabelItem
    ): Boolean =
        oldItem.value == newItem.value && oldItem.label == newItem.label
}

/*
 * Tells the RecyclerView list diff whether two comments are the same entry and, if they are,
 * whether their shown fields changed.
 */
package approval.comments

import androidx.recyclerview.widget.DiffUtil
import com.torteria.approvalsDomain.model.ApprovalCommentItem

internal class ApprovalCommentDiffCallback : DiffUtil.ItemCallback<ApprovalCommentItem>() {

    override fun areItemsTheSame(
        oldItem: ApprovalCommentItem,
        newItem: ApprovalCommentItem
    ) = oldItem == newItem

    /**
     * DiffUtil calls this only for pairs already judged the same by full equality, so comparing
     * creation date and text decides whether the row is rebound.
     */
    override fun areContentsTheSame(
        oldItem: ApprovalCommentItem,
        newItem: ApprovalCommentItem
    ) = oldItem.creationDate == newItem.creationDate &&
        oldItem.text == newItem.text
}

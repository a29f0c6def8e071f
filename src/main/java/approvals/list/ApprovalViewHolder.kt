/*
 * Fills one approval row from an ApprovalItem. It picks the title by item kind, hides the subtitle
 * and status views, and sets the address line from the job location and identifier. It then keeps
 * the item as the row tag so the adapter's click handler can get it back.
 */
package approvals.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.approvals.R
import app.approvals2.ApprovalItemBinding
import com.torteria.approvalsDomain.model.ApprovalItem

class ApprovalViewHolder(val binding: ApprovalItemBinding, val listener: (ApprovalItem) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalItem) {
        bindTitle(item)
        binding.apply {
            subtitleView.visibility = View.GONE
            statusView.visibility = View.GONE
            addressView.text = root.context.getString(R.string.approvals_list_addres_and_ref_id_text, item.job.jobLocation, item.job.jobIdentifier)
        }
        // ApprovalsAdapter.onItemClicked reads this tag to find which item was clicked.
        itemView.tag = item
    }

    fun bindTitle(item: ApprovalItem?) {
        // Only kind "JOB_APPROVAL_PROCESS" shows the plain job name. Any other kind, or a null
        // item, uses the offer title built from the candidate and job names.
        if (item != null && item.kind == "JOB_APPROVAL_PROCESS") {
            binding.titleView.text = item.job.jobName
        } else {
            binding.titleView.text = binding.root.context.getString(R.string.offer_approval_title, item?.candidate?.candidateName, item?.job?.jobName)
        }
    }
}

/*
 * Fills one approvals list row from an ApprovalItem and accepts a null item. bind sets the subject
 * and heading first, then the status icon, then a location and reference line, and finally wires
 * the action icon to the listener with the row position. Job approvals and all other kinds get
 * different headings. The status icon is shown only for position 2.
 */
package approval.list

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.approvals.ApprovalItemListener
import app.approvals.res.DrawableRes
import app.approvals.res.StringRes
import app.approvals2.ApprovalsListItemBinding
import com.torteria.approvalsDomain.model.ApprovalItem

class ApprovalViewHolder(
    private val binding: ApprovalsListItemBinding,
    private val listener: ApprovalItemListener?
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApprovalItem?, position: Int) {
        bindTitles(item = item)
        bindStatusIcon(item = item, position = position)
        val location = item?.job?.jobLocation
        val refId = item?.job?.jobIdentifier
        // Location and reference id go to the format string as they are, null included, so a
        // missing job still produces text.
        binding.tvJobIdentifierOrOfferType.text =
            binding.root.context.getString(
                StringRes.approvals_list_addres_and_ref_id_text,
                location,
                refId
            )
        // No click listener is set for a null item. A null listener makes the click do nothing.
        item?.let { approvalItem ->
            binding.ivAction.setOnClickListener {
                listener?.onItemAction(approvalItem, position)
            }
        }
    }

    fun bindTitles(item: ApprovalItem?) {
        // Any kind other than JOB_APPROVAL_PROCESS, including a null item, is treated as an offer,
        // with the subject built from candidate name and job name.
        if (item?.kind == KIND_JOB_APPROVAL) {
            binding.tvSubject.text = item?.job?.jobName
            binding.tvJobOrOfferTitle.text =
                binding.root.context.getString(StringRes.approvals_title_job)
        } else {
            val candidateName = item?.candidate?.candidateName
            val jobName = item?.job?.jobName
            binding.tvSubject.text =
                binding.root.context.getString(StringRes.offer_approval_title, candidateName, jobName)
            binding.tvJobOrOfferTitle.text =
                binding.root.context.getString(StringRes.approvals_title_offer)
        }
    }

    fun bindStatusIcon(item: ApprovalItem?, position: Int?) {
        // The icon appears only when position is exactly 2. A null or any other position hides it.
        if (position != null && position == 2) {
            binding.ivStatusIcon.visibility = View.VISIBLE
            // The status APPROVED shows the check icon. Any other status, null included, shows the
            // close icon.
            val statusDrawable = if (item?.status == STATUS_APPROVED) {
                DrawableRes.ic_check_circle
            } else {
                DrawableRes.ic_close_circle
            }
            binding.ivStatusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    statusDrawable
                )
            )
        } else {
            binding.ivStatusIcon.visibility = View.GONE
        }
    }

    companion object {
        private const val KIND_JOB_APPROVAL = "JOB_APPROVAL_PROCESS"
        private const val STATUS_APPROVED = "APPROVED"
    }
}

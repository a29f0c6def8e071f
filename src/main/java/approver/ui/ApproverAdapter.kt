/*
 * Shows approvers in a RecyclerView, with a name and an avatar per row. ListAdapter diffs each
 * submitted list through ApproverDiffCallback. Each bind hands the item to the data-binding layout
 * and formats the name through a string resource when the row's employeeId equals the current
 * user's id. It then draws the avatar: a colored background with initials comes first. Glide then
 * loads the avatar URL into that same view and hides the initials once an image arrives.
 */
package approver.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.approvals.res.StringRes
import app.approvals2.AdapterApprovalApproversItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torteria.approvalsDomain.model.ApproverItem
import com.torteria.core_ui.ext.parseColorOrNull

/**
 * currentUserId is checked against each item's employeeId on bind to choose how the name is shown.
 */
class ApproverAdapter(
    private val currentUserId: String?
    ) : ListAdapter<ApproverItem, RecyclerView.ViewHolder>(ApproverDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApproverViewHolder {
        val binding = AdapterApprovalApproversItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ApproverViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ApproverViewHolder, whatever the
     * view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ApproverViewHolder).bind(getItem(position), currentUserId)
    }

    inner class ApproverViewHolder(
        val binding: AdapterApprovalApproversItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(approver: ApproverItem, currentUserId: String?) {
            bindAvatar(approver)
            binding.approver = approver
            // Example: when currentUserId equals approver.employeeId, the name goes through the
            // approver_your_name format string; otherwise the bare employeeName is shown.
            binding.nameText.text = if (currentUserId == approver.employeeId) {
                binding.root.context.getString(StringRes.approver_your_name, approver.employeeName)
            } else approver.employeeName
        }

        private fun bindAvatar(item: ApproverItem) {
            // Falls back to gray when avatarColor is null or parseColorOrNull returns null.
            val color = item.avatar
                .avatarColor
                ?.parseColorOrNull() ?: Color.GRAY

            binding.avatarBackground.background = ColorDrawable(color)
            binding.avatarInitials.text = item.avatar.avatarInitials
            // Made visible on every bind because a recycled row may still have the initials hidden
            // from an earlier successful image load.
            binding.avatarInitials.visibility = View.VISIBLE

            // The colored background and initials stay as the fallback until an image load
            // succeeds.
            Glide.with(binding.root)
                .load(item.avatar.avatarUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning false leaves failure handling to Glide, and the initials stay
                    // shown.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ) = false

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Hides the initials once the image is ready; returning false lets Glide
                        // still set the drawable on the target.
                        binding.avatarInitials.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.avatarBackground)
        }
    }
}

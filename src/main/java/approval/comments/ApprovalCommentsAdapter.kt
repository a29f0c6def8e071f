/*
 * Shows approval comments in a RecyclerView, with ListAdapter using the comment diff callback to
 * work out changes between submitted lists. Each row passes its comment to the layout's data
 * binding and then draws an avatar. The avatar starts as a coloured background with initials, and
 * Glide loads the avatar image over it. The initials are hidden only when the image arrives.
 */
package approval.comments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.approvals2.AdapterApprovalCommentItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torteria.approvalsDomain.model.ApprovalCommentItem
import com.torteria.core_ui.ext.parseColorOrNull

internal class ApprovalCommentsAdapter : ListAdapter<ApprovalCommentItem, ApprovalCommentsAdapter.CommentViewHolder>(
    ApprovalCommentDiffCallback()
) {

    inner class CommentViewHolder(private val binding: AdapterApprovalCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(commentItem: ApprovalCommentItem) {
            binding.commentItem = commentItem

            bindAvatar(commentItem)
        }

        private fun bindAvatar(item: ApprovalCommentItem) {
            // Falls back to gray when the avatar colour is null or parseColorOrNull gives null for
            // it.
            binding.avatarImage.background = ColorDrawable(item.avatar.avatarColor?.parseColorOrNull() ?: Color.GRAY)
            binding.avatarInitials.text = item.avatar.avatarInitials
            // Initials are made visible on every bind because a recycled holder may still have
            // them hidden after an earlier successful image load.
            binding.avatarInitials.visibility = View.VISIBLE
            Glide.with(binding.root)
                .load(item.avatar.avatarUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Once the image is ready the initials are hidden; returning false lets
                        // Glide still place the drawable into avatarImage.
                        binding.avatarInitials.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure the initials stay visible over the colour background;
                        // returning false leaves the error to Glide's normal handling.
                        return false
                    }
                })
                .into(binding.avatarImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        // attachToParent is false because RecyclerView attaches row views itself.
        return CommentViewHolder(
            AdapterApprovalCommentItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

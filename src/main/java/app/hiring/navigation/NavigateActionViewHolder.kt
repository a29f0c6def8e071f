package app.hiring.navigation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NavigateActionsListItemBinding
import com.bumptech.glide.Glide
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction

/**
 * ViewHolder that binds data to a single navigation action row.
 * Handles enabled/disabled state and visibility.
 */
class NavigateActionViewHolder(
    val binding: NavigateActionsListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ApplicationDetailsNavigateAction) {
        // Load the icon resolved from the action id
        val iconRes = item.iconFor()
        // Glide cancels this ImageView's earlier request, so a recycled row never shows the
        // previous item's icon.
        Glide.with(binding.root)
            .load(iconRes)
            .into(binding.ivIcon)

        // Handle enabled/disabled state
        if (item.enabled) {
            binding.root?.isEnabled = true
            binding.chevron?.visibility = View.VISIBLE
        } else {
            binding.root?.isEnabled = false
            // INVISIBLE rather than GONE keeps the chevron's space, so disabled rows keep the same
            // layout.
            binding.chevron?.visibility = View.INVISIBLE
        }

        // Set label
        binding.tvLabel.text = item.actionLabel

        // Handle count badge
        val shouldShowCount = item.shouldShowCount
        // Both branches set the badge's visibility, so a recycled row never keeps the previous
        // item's count.
        if (shouldShowCount) {
            binding.tvCount.text = item.count.toString()
            binding.tvCount.visibility = View.VISIBLE
        } else {
            binding.tvCount.visibility = View.GONE
        }

        // Store the item as a tag on the root view for click handling.
        binding.root?.tag = item
    }
}

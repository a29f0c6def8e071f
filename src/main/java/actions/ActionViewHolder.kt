/*
 * Fills one action row with its icon, its label and its enabled state.
 */
package actions

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterActionsListItemBinding
import com.bumptech.glide.Glide
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction

class ActionViewHolder(private val binding: AdapterActionsListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindItem(item: ApplicationDetailsAction) {
        Glide
            .with(binding.root)
            .load(item.iconFor())
            .into(binding.icon)

        binding.root.isEnabled = item.enabled

        binding.label.text = item.actionLabel

        // The adapter's click listener casts this tag back to find which action was tapped.
        binding.root.tag = item
    }
}

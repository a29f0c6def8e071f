package app.hiring.navigation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.NavigateActionsListItemBinding
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction

/**
 * RecyclerView adapter for navigation actions.
 * Uses ListAdapter with DiffUtil for efficient updates.
 *
 * Each row's click listener reads the bound action from the row's tag.
 */
class NavigateActionAdapter(
    private val listener: NavigateActionListener
) : ListAdapter<ApplicationDetailsNavigateAction, NavigateActionViewHolder>(
    NavigateActionDiffCallback()
) {

    /**
     * Click handler for a row view.
     * Gets the item from the View's tag (set in bind()).
     */
    private fun onItemClick(view: View) {
        // Reading the tag at click time, rather than capturing a position, reports whichever
        // action the row is bound to now, even after recycling.
        val item = view.tag as ApplicationDetailsNavigateAction
        listener.onNavigate(item.actionId)
    }

    fun bindItem(holder: NavigateActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigateActionViewHolder {
        val binding = NavigateActionsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // Set once per created view and kept across rebinds, since the action comes from the tag
        // and not from this closure.
        binding.root?.setOnClickListener { view ->
            onItemClick(view)
        }

        return NavigateActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NavigateActionViewHolder, position: Int) {
        bindItem(holder, position)
    }
}

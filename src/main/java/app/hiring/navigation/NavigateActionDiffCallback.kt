package app.hiring.navigation

import androidx.recyclerview.widget.DiffUtil
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction

/**
 * DiffUtil callback for efficient RecyclerView updates.
 * Determines if items have the same identity and content.
 */
class NavigateActionDiffCallback : DiffUtil.ItemCallback<ApplicationDetailsNavigateAction>() {

    /**
     * actionId is the row identity, so ids must be unique within a list or DiffUtil pairs the
     * wrong rows.
     */
    override fun areItemsTheSame(
        oldItem: ApplicationDetailsNavigateAction,
        newItem: ApplicationDetailsNavigateAction
    ): Boolean {
        // Use actionId as unique identifier
        return oldItem.actionId == newItem.actionId
    }

    /**
     * Relies on the action's equals; any field that equals ignores will not trigger a rebind.
     */
    override fun areContentsTheSame(
        oldItem: ApplicationDetailsNavigateAction,
        newItem: ApplicationDetailsNavigateAction
    ): Boolean {
        // Compare whole items to detect content changes
        return oldItem == newItem
    }
}

/*
 * Tells the list adapter which action items are the same row and whether a row must be redrawn.
 */
package actions

import androidx.recyclerview.widget.DiffUtil
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction

class ActionDiffCallback : DiffUtil.ItemCallback<ApplicationDetailsAction>() {
    /**
     * Rows are matched by actionId alone, so the same action with a new label keeps its row.
     */
    override fun areItemsTheSame(oldItem: ApplicationDetailsAction, newItem: ApplicationDetailsAction): Boolean = oldItem.actionId == newItem.actionId

    override fun areContentsTheSame(oldItem: ApplicationDetailsAction, newItem: ApplicationDetailsAction): Boolean = oldItem == newItem

}

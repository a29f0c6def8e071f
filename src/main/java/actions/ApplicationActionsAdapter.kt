/*
 * Shows a list of actions and reports the id of a tapped action to actionListener. Each row gets
 * one click listener when it is created. Each bind then stores the current action in the row's
 * tag, and the listener reads that tag back.
 */
package actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AdapterActionsListItemBinding
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction

class ApplicationActionsAdapter(private val actionListener: ActionHandler) :
    ListAdapter<ApplicationDetailsAction, ActionViewHolder>(ActionDiffCallback()) {

    private fun bindAction(holder: ActionViewHolder, position: Int) {
        holder.bindItem(currentList[position])
    }

    /**
     * The tag is rewritten on every bind, so a recycled row reports the action it shows now, not
     * the one it first showed.
     */
    private fun onActionClicked(v: View) {
        val action = v.tag as ApplicationDetailsAction
        actionListener.onAction(action.actionId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        val binding = AdapterActionsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener(::onActionClicked)
        return ActionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActionViewHolder, position: Int) = bindAction(holder, position)

}

/*
 * Shows candidate entries in a RecyclerView and diffs updates with CandidateDiffCallback. The
 * entry at each position picks the view type. A CandidateItem gets a CandidateViewHolder built
 * from PeopleListItemBinding, and any other entry gets a progress row in a BindingViewHolder.
 * Clicks on candidate rows go to the onClick lambda passed to the constructor.
 */
package app.candidates.list2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.components.ProgressItemBinding
import app.core.defaults.CandidateListEntry
import app.databinding.PeopleListItemBinding
import com.torteria.core_ui.base.BindingViewHolder
import com.torteria.peopleDomain.model.hiring.list.CandidateItem

class CandidateListAdapter(private val onClick: (CandidateItem) -> Unit) : ListAdapter<CandidateListEntry, RecyclerView.ViewHolder>(CandidateDiffCallback()) {

    /**
     * Any entry that is not a CandidateItem gets the loader type, so onCreateViewHolder inflates a
     * progress row for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (currentList.get(position) is CandidateItem) Companion.ITEM_TYPE_CANDIDATE else Companion.ITEM_TYPE_LOADER
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val candidate = currentList.get(position)
        // Progress rows are left unbound. The click listener is set again on every bind, so a
        // recycled holder reports the candidate it now shows rather than an earlier one.
        if (candidate is CandidateItem && holder is CandidateViewHolder) {
            holder.bind(candidate)
            holder.itemView.setOnClickListener { view ->
                onCandidateClicked(
                    candidate,
                    view
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == Companion.ITEM_TYPE_LOADER) {
            return BindingViewHolder(
                ProgressItemBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))
        } else {
            return CandidateViewHolder(
                PeopleListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * The clicked view is not used; only the candidate is passed on.
     */
    private fun onCandidateClicked(candidate: CandidateItem, view: View) {
        onClick(candidate)
    }

    companion object {

        /**
         * The two values only need to differ, because getItemViewType returns them and
         * onCreateViewHolder compares against them.
         */
        private const val ITEM_TYPE_LOADER = 0

        private const val ITEM_TYPE_CANDIDATE = 1
    }
}

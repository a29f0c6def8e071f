/*
 * Shows a mixed list of hiring-step headers and candidate rows in a RecyclerView. getItemViewType
 * picks a type for each entry, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it. List changes are diffed by CandidateDiffCallback.
 */
package app.candidates4

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.people_ui.dashboard.list.adapter.candidates.CandidateHiringStepHeaderItem
import app.binding.components.EmptyViewHolderBinding
import app.databinding.CandidateItemBinding
import app.databinding.HiringStepTitleBinding
import app.core.defaults.CandidateListEntry

/**
 * The callback receives the tapped candidate item; the adapter keeps no selection state of its
 * own.
 */
class CandidateAdapter(private val onPeopleSelected: (CandidateItem) -> Unit) : ListAdapter<CandidateListEntry, RecyclerView.ViewHolder>(CandidateDiffCallback()) {

    companion object {
        private const val VIEW_TYPE_PEOPLE_ITEM = 0
        private const val VIEW_TYPE_HIRING_STEP_ITEM = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HIRING_STEP_ITEM -> HiringStepHeaderViewHolder(
            HiringStepTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
        VIEW_TYPE_PEOPLE_ITEM -> CandidateViewHolder(
            CandidateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> EmptyViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { viewBinding -> PlaceholderViewHolder(viewBinding) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val adapterItem = getItem(position)

        // Binds only when the holder and item kinds agree; any other pairing leaves the view as it
        // was inflated.
        if (holder is CandidateViewHolder && adapterItem is CandidateItem) {
            holder.bind(adapterItem)

            // Set on every bind, so a recycled row reports its current item to onPeopleSelected
            // and not the item it showed before.
            holder.itemView.setOnClickListener {
                onPeopleSelected.invoke(adapterItem)
            }
        } else if (holder is HiringStepHeaderViewHolder && adapterItem is CandidateHiringStepHeaderItem) {
            holder.bind(adapterItem)
        }
    }

    /**
     * Any entry that is not a header becomes a candidate row, even if it is not a CandidateItem.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is CandidateHiringStepHeaderItem) {
            VIEW_TYPE_HIRING_STEP_ITEM
        } else {
            VIEW_TYPE_PEOPLE_ITEM
        }

}

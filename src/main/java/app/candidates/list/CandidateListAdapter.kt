/*
 * Shows candidate entries in a RecyclerView and uses CandidateDiffCallback to work out what
 * changed on each list update. An entry that is a CandidateItem gets view type 1 and a
 * CandidateViewHolder. Any other entry gets type 0 and a progress row. Binding fills a candidate
 * row and passes a tap on it to the onClick callback.
 */
package app.candidates.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.components.ProgressItemBinding
import app.candidates.list2.CandidateDiffCallback
import app.core.defaults.CandidateListEntry
import app.databinding.PeopleListItemV2Binding
import com.torteria.core_ui.base.BindingViewHolder
import com.torteria.peopleDomain.model.hiring.list.CandidateItem

class CandidateListAdapter(private val onClick: (CandidateItem) -> Unit) :
    ListAdapter<CandidateListEntry, RecyclerView.ViewHolder>(CandidateDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder inflates the progress layout only for type 0 and builds a candidate
        // row for every other type.
        return if (getItem(position) is CandidateItem) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                BindingViewHolder(ProgressItemBinding.inflate(inflater, parent, false))
            }
            else -> {
                CandidateViewHolder(
                    PeopleListItemV2Binding.inflate(
                        inflater, parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Progress rows have no data, so only candidate rows are bound. The click listener is set
        // again on every bind, so a recycled view reports the item it shows now and not an earlier
        // one.
        if (item is CandidateItem && holder is CandidateViewHolder) {
            holder.bind(item)
            holder.itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object
}

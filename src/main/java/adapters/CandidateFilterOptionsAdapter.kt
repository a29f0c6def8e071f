/*
 * Shows filter options in a ListAdapter, which diffs each submitted list against the last one on a
 * background thread and rebinds only the rows that changed. The row and its check box both report
 * the same option through onClick.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CandidatesFilterOptionItemBinding
import com.torteria.peopleDomain.model.hiring.list.filter.CandidateFilterOption

/**
 * The options of one candidate filter, each with its candidate count and a check box; a tap
 * reports the option.
 */
class CandidateFilterOptionsAdapter(private val onClick: (CandidateFilterOption) -> Unit) :
    ListAdapter<CandidateFilterOption, CandidateFilterOptionsAdapter.OptionViewHolder>(OptionDiff) {

    class OptionViewHolder(val binding: CandidatesFilterOptionItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OptionViewHolder(
        CandidatesFilterOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = getItem(position)
        /**
         * For an option named Remote with 12 candidates, the label reads "Remote (12)".
         */
        holder.binding.label.text = "${option.name} (${option.candidateCount})"
        holder.binding.checkBox.isChecked = option.selected
        holder.binding.checkBox.setOnClickListener { onClick(option) }
        holder.itemView.setOnClickListener { onClick(option) }
    }

    private object OptionDiff : DiffUtil.ItemCallback<CandidateFilterOption>() {
        /**
         * Rows are matched by key, so an option whose selected flag changes keeps its row and is
         * rebound when equals reports the difference.
         */
        override fun areItemsTheSame(oldItem: CandidateFilterOption, newItem: CandidateFilterOption) = oldItem.key == newItem.key
        override fun areContentsTheSame(oldItem: CandidateFilterOption, newItem: CandidateFilterOption) = oldItem == newItem
    }
}

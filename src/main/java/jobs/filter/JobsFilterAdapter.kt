/*
 * Shows each JobsFilter as a row with its capitalised title, adding the number of selected values
 * when any are chosen. A tap reports the row's filter to onFilterSelected. Rows are matched and
 * refreshed through JobsFilterDiffCallback when a new list is submitted.
 */
package jobs.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torteria.core_ui.ext.capitalizeFirst
import com.torteria.jobs_domain.list.filter.JobsFilter
import app.databinding2.JobsFilterListItemBinding
import jobs.res.R

class JobsFilterAdapter(
    private val onFilterSelected: (JobsFilter) -> Unit
) : ListAdapter<JobsFilter, JobsFilterAdapter.FilterViewHolder>(JobsFilterDiffCallback()) {

    inner class FilterViewHolder(val binding: JobsFilterListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: JobsFilter) {
            // If two of five values are selected, selectedCount is 2 and the row uses the numbered
            // string with "2". With none selected, the row shows only the title.
            val selectedCount = item.value.count { it.selected }
            binding.textView.text = if (selectedCount > 0) {
                itemView.context.getString(
                    R.string.jobs_filters_option_name_with_number,
                    item.title.capitalizeFirst(),
                    selectedCount.toString()
                )
            } else {
                item.title.capitalizeFirst()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = JobsFilterListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
        // The click listener reads the filter back from the tag, so it reports whichever item this
        // holder last bound. A tag that is not a JobsFilter is ignored.
        holder.itemView.tag = item

        holder.itemView.setOnClickListener {
            val item = it.tag as? JobsFilter
            if (item != null) {
                onFilterSelected(item)
            }
        }
    }
}

/*
 * Lists JobsFilterOption rows with a name, a job count and a checkbox that mirrors selected, and
 * sends a tapped option to onOptionToggled. The adapter never flips selected itself. The checkbox
 * changes only after a list with the updated option is submitted and the diff callback sees it
 * differ.
 */
package jobs.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torteria.jobs_domain.list.filter.JobsFilterOption
import app.databinding2.JobsFilterOptionListItemBinding
import jobs.res.R

class JobsFilterOptionAdapter(
    val onOptionToggled: (JobsFilterOption) -> Unit
) : ListAdapter<JobsFilterOption, JobsFilterOptionAdapter.OptionViewHolder>(
    JobsFilterOptionDiffCallback()
) {

    inner class OptionViewHolder(val binding: JobsFilterOptionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Null until the first bind, so taps before then do nothing. The listener, set once in
         * init, reads this value at click time.
         */
        private var currentOption: JobsFilterOption? = null

        init {
            itemView.setOnClickListener {
                currentOption?.let {
                    onOptionToggled(it)
                }
            }
        }

        fun bind(item: JobsFilterOption) {
            currentOption = item
            binding.titleView.text = itemView.context.getString(
                R.string.jobs_filters_option_name_with_number,
                item.name,
                item.jobCount.toString()
            )
            binding.checkBox.isChecked = item.selected
            // The checkbox is left unclickable so it neither toggles on its own nor takes the
            // touch, leaving taps to the row's listener.
            binding.checkBox.isClickable = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = JobsFilterOptionListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return OptionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}

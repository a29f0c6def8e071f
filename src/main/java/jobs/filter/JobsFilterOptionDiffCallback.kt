/*
 * Matches options by key for DiffUtil and compares whole options with ==, so a row rebinds
 * whenever JobsFilterOption's equals reports a change.
 */
package jobs.filter

import androidx.recyclerview.widget.DiffUtil
import com.torteria.jobs_domain.list.filter.JobsFilterOption

class JobsFilterOptionDiffCallback : DiffUtil.ItemCallback<JobsFilterOption>() {

    override fun areItemsTheSame(oldItem: JobsFilterOption, newItem: JobsFilterOption): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: JobsFilterOption, newItem: JobsFilterOption): Boolean =
        oldItem == newItem
}

/*
 * DiffUtil treats filters with equal keys as the same row and redraws that row only when == finds
 * a difference in the whole JobsFilter.
 */
package jobs.filter

import androidx.recyclerview.widget.DiffUtil
import com.torteria.jobs_domain.list.filter.JobsFilter

class JobsFilterDiffCallback : DiffUtil.ItemCallback<JobsFilter>() {

    override fun areItemsTheSame(oldItem: JobsFilter, newItem: JobsFilter): Boolean =
        oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: JobsFilter, newItem: JobsFilter): Boolean =
        oldItem == newItem
}

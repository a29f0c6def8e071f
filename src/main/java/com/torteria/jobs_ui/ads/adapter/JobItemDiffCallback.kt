/*
 * Tells RecyclerView list diffing when two job entries are the same entry, by matching externalId,
 * and when that entry must be rebound, by any difference under JobItem's equality.
 */
package com.torteria.jobs_ui.ads.adapter

import androidx.recyclerview.widget.DiffUtil

import com.torteria.jobs_domain.ads.model.job.JobItem

internal class JobItemDiffCallback: DiffUtil.ItemCallback<JobItem>() {
    override fun areItemsTheSame(oldItem: JobItem, newItem: JobItem): Boolean {
        return hasSameExternalId(oldItem, newItem)
    }

    override fun areContentsTheSame(oldItem: JobItem, newItem: JobItem): Boolean {
        return isEqualJob(oldItem, newItem)
    }

    fun isEqualJob(oldItem: JobItem, newItem: JobItem) = oldItem == newItem
    /**
     * This checks identity only, so an item with changed content but the same externalId is
     * updated in place rather than removed and re-inserted.
     */
    fun hasSameExternalId(oldItem: JobItem, newItem: JobItem) = oldItem.externalId == newItem.externalId

}

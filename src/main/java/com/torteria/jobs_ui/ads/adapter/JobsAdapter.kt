/*
 * Lists job entries through ListAdapter and keeps selection in each JobItem's isSelected flag
 * inside currentList. A checkbox tap on a row and selectAll both set that flag, refresh the view
 * and report the item through onCheckBoxClicked. The count and the all or any queries read the
 * same flags.
 */
package com.torteria.jobs_ui.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.torteria.jobs_domain.ads.model.job.JobItem

import app.databinding2.JobItemBinding

import app.jobs.adapters.JobItemViewHolder

internal class JobsAdapter(
    val searchedString: String,
    val onCheckBoxClicked: (JobItem) -> Unit
) : ListAdapter<JobItem, JobItemViewHolder>(JobItemDiffCallback()) {
    fun getSelectedCount(): Int = currentList.filter { it.isSelected }.size

    fun selectAll(selected: Boolean) {
        // The callback runs once per item, so a list of 5 produces 5 callbacks before the single
        // full refresh.
        currentList.forEach { it.isSelected = selected; onCheckBoxClicked.invoke(it) }
        notifyDataSetChanged()
    }

    fun areAllSelected(): Boolean {
        // Without this check, all() on an empty list would return true.
        if(currentList.isEmpty()) return false
        return currentList.all { it.isSelected }
    }
    fun hasSelectedWithMultipleAds(): Boolean {
        // True when any selected job has more than one velviVel entry.
        return currentList.find { it.isSelected && it.velviVel.size > 1 } != null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobItemViewHolder {
        val binding = JobItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return JobItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: JobItemViewHolder, position: Int) {
        bindJobItem(holder, position)
    }

    private fun bindJobItem(holder: JobItemViewHolder, pos: Int) {
        val item = currentList[pos]
        holder.bind(searchedString, item) {
            // Writes the new checkbox state into the shared list item, then redraws only this row
            // and passes the updated item out.
            currentList[pos].isSelected = it
            notifyItemChanged(pos)
            onCheckBoxClicked.invoke(currentList[pos])
        }
    }
}

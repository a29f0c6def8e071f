/*
 * Shows one row per job entry, with its radio buttons built by VelviVelRadioViewHolder from the
 * item. When a button is chosen, the job and its JobAdItem go straight to selectedAdIndex. Item
 * identity and change detection reuse JobItemDiffCallback.
 */
package com.torteria.jobs_ui.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem

import app.databinding2.VelviVelItemBinding

import app.jobs.adapters.VelviVelRadioViewHolder

internal class JobsAdsAdapter(
    val selectedAdIndex: (JobItem, JobAdItem) -> Unit) :
    ListAdapter<JobItem, VelviVelRadioViewHolder>(JobItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VelviVelRadioViewHolder {
        val binding = VelviVelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VelviVelRadioViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VelviVelRadioViewHolder, position: Int) {
        bindAdItem(holder, position)
    }

    private fun bindAdItem(holder: VelviVelRadioViewHolder, pos: Int) {
        val item = currentList[pos]
        // The lambda only forwards the choice, and this adapter keeps no record of which ad was
        // picked.
        holder.bindRadioButtons(item) { job, ad -> selectedAdIndex.invoke(job, ad) }
    }


}

/*
 * Tells the list adapter's diffing when two applications match: items count as the same when the
 * whole models are equal, and contents count as the same when their uuid values are equal.
 */
package com.torteria.people_ui.details.screen.applicationswitcher

import androidx.recyclerview.widget.DiffUtil
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel

class ApplicationDiffCallback : DiffUtil.ItemCallback<ApplicationDomainModel>() {

    override fun areItemsTheSame(
        oldItem: ApplicationDomainModel,
        newItem: ApplicationDomainModel
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: ApplicationDomainModel,
        newItem: ApplicationDomainModel
    ): Boolean = oldItem.uuid == newItem.uuid
}

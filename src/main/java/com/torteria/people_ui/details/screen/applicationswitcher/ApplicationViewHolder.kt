/*
 * Fills one application row. The job title is always set. The reference id and status label are
 * each hidden when blank or empty, and the status icon is hidden when none resolves. A check mark
 * shows only when the row's uuid equals the selected application's uuid.
 */
package com.torteria.people_ui.details.screen.applicationswitcher

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterApplicationListItemBinding
import com.torteria.core_ui.bindingAdapter.bindVisibility
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import hiring.ui.iconFor

class ApplicationViewHolder(
    private val binding: AdapterApplicationListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindApplication(
        application: ApplicationDomainModel,
        selectedApp: ApplicationDomainModel?
    ) {
        // The tag is set on every bind, so a recycled row's click listener reports the application
        // now shown.
        binding.root.tag = application

        binding.applicationName.text = application.jobTitle

        binding.jobRefId.text = application.refId
        binding.jobRefId.bindVisibility(!application.refId.isNullOrBlank())

        val statusLabel = application.statusItem?.statusLabel
        binding.applicationStatus.text = statusLabel
        binding.applicationStatus.bindVisibility(!statusLabel.isNullOrEmpty())

        // This is null when there is no status item, no key, or no icon from iconFor, and the
        // indicator is then hidden.
        val indicatorIcon = application.statusItem?.statusKeyForImage?.iconFor(binding.root.context)
        binding.statusIndicator.setImageDrawable(indicatorIcon)
        binding.statusIndicator.bindVisibility(indicatorIcon != null)

        binding.applicationName.text = application.jobTitle
        // With no selection the left side is null, so the check shows only if this application's
        // uuid is also null.
        binding.checkedIcon.bindVisibility(selectedApp?.uuid == application.uuid)
    }
}

/*
 * Shows applications in a list, with each row bound by ApplicationViewHolder and a check mark on
 * the selected one. A tap reads the application stored in the row's tag and passes it to the click
 * callback.
 */
package com.torteria.people_ui.details.screen.applicationswitcher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AdapterApplicationListItemBinding
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel

class ApplicationSwitcherAdapter(
    private val onApplicationClicked: (ApplicationDomainModel) -> Unit,
    private val selectedApplication: ApplicationDomainModel?
) : ListAdapter<ApplicationDomainModel, ApplicationViewHolder>(ApplicationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplicationViewHolder {
        val binding = AdapterApplicationListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Each created row gets one listener, which reads the tag at tap time, so a recycled row
        // reports the application it was last bound to.
        binding.root.setOnClickListener {
            val application = it.tag as ApplicationDomainModel
            onApplicationClicked(application)
        }
        return ApplicationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
        val application = getItem(position)
        // The selection is fixed when the adapter is built, so showing a different selection needs
        // a new adapter.
        holder.bindApplication(application, selectedApplication)
    }
}

/*
 * Shows a list of hiring step states and reports a tapped row's state to a callback. Each row gets
 * the same selected state so the holder can mark it. The click listener is set once for each
 * created view. It reads the state from the row's tag, which the holder rewrites on every bind, so
 * a recycled row reports the item it currently shows.
 */
package com.torteria.people_ui.details.screen.hiringstepswitcher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.databinding.HiringStepListItemBinding
import com.torteria.peopleDomain.model.hiring.details.HiringStepState

class HiringStepAdapter(
    private val onHiringStepClicked: (stepState: HiringStepState) -> Unit,
    private val selectedState: HiringStepState?
) : ListAdapter<HiringStepState, HiringStepViewHolder>(HiringStepDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HiringStepViewHolder {
        val binding =
            HiringStepListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setOnClickListener { onItemClick(binding) }
        return HiringStepViewHolder(binding)
    }

    private fun onItemClick(binding: HiringStepListItemBinding) {
        // The tag is written by HiringStepViewHolder.bind.
        val item = binding.root.tag as HiringStepState
        onHiringStepClicked(item)
    }

    override fun onBindViewHolder(holder: HiringStepViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item, selectedState, position)
    }
}

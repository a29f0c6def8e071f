/*
 * Shows a single-select dropdown field. bind stores the whole InputField in the root tag and
 * refills the shared adapter with the field's entries. A touch on the view opens the list. Picking
 * an option reads the field back from the tag and reports a new DropdownSingleSelectFieldValue
 * with the same entryList and the picked option's key.
 */
package com.torteria.forms_ui.form.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.ui.binding.DropdownListInputBinding
import com.torteria.forms_domain.model.form.DropdownSingleSelectFieldValue
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.InputField

internal class DropdownViewHolder(
    private val binding: DropdownListInputBinding,
    onFieldChanged: (String?, FieldValue) -> Unit,
) : InputFieldViewHolder(binding.root) {

    /**
     * Starts empty and is reused for every bound item; bind replaces its contents.
     */
    private val adapter = ArrayAdapter<DropdownSingleSelectFieldValue.DropdownOption>(
        binding.root.context,
        android.R.layout.simple_dropdown_item_1line,
        ArrayList()
    )

    init {
        with(binding) {
            dropdownView.setOnTouchListener { _, event -> handleTouch(event) }
            dropdownView.setOnItemClickListener { parent, view, position, id ->
                handleItemSelected(onFieldChanged, parent, view, position, id)
            }
            dropdownView.setAdapter(adapter)
        }
    }

    private fun handleTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            binding.dropdownView.showDropDown()
        }
        // Returning false leaves the touch unconsumed, so the view still handles it normally; only
        // ACTION_DOWN opens the list.
        return false
    }

    private fun handleItemSelected(
        onFieldChanged: (String?, FieldValue) -> Unit,
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        // Here the tag holds the InputField itself, not its key, so this cast needs bind to have
        // run first.
        val item = itemView.tag as InputField
        val value = item.fieldValue as DropdownSingleSelectFieldValue
        val selectedOption = binding.dropdownView.adapter.getItem(position) as DropdownSingleSelectFieldValue.DropdownOption
        onFieldChanged(item.key, DropdownSingleSelectFieldValue(value.entryList, selectedOption.key))
    }

    override fun bind(item: InputField) {
        val dropdownFieldValue = item.fieldValue as? DropdownSingleSelectFieldValue ?: return

        binding.root.tag = item
        binding.dropdownLayout.hint = label(item)
        // Passing false stops the view from filtering the list by the shown text.
        binding.dropdownView.setText(dropdownFieldValue.toString(), false)

        adapter.clear()
        adapter.addAll(dropdownFieldValue.entries)
        adapter.notifyDataSetChanged()
        binding.dropdownLayout.error = errorMessage(item.fieldError, binding.root.context)
    }
}

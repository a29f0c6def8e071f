/*
 * Binds a single-checkbox field to a checkbox and reports each check change through
 * onFieldChanged, keyed by the field key that bind stores in the root view's tag.
 */
package com.torteria.forms_ui.form.adapter

import android.widget.CompoundButton
import app.ui.binding.CheckboxInputBinding
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.InputField
import com.torteria.forms_domain.model.form.SingleCheckboxFieldValue

internal class CheckboxViewHolder(
    private val binding: CheckboxInputBinding,
    onFieldChanged: (String?, FieldValue) -> Unit,
) : InputFieldViewHolder(binding.root) {

    init {
        binding.checkBox.setOnCheckedChangeListener { button, isChecked -> handleCheckedChange(onFieldChanged, button, isChecked) }
    }

    private fun handleCheckedChange(onFieldChanged: (String?, FieldValue) -> Unit, button: CompoundButton, isChecked: Boolean) {
        onFieldChanged(itemView.tag as? String, SingleCheckboxFieldValue(isChecked))
    }

    override fun bind(item: InputField) {
        // Items whose value is not a SingleCheckboxFieldValue leave the view as it was.
        val singleCheckboxFieldValue = item.fieldValue as? SingleCheckboxFieldValue ?: return
        // The tag is set before isChecked, so the listener fired by that programmatic change
        // reports the new item's key.
        binding.root.tag = item.key
        binding.checkBox.text = label(item)
        binding.checkBox.isChecked = singleCheckboxFieldValue.value
        binding.checkBox.setErrorShown(item.fieldError != null)
    }
}

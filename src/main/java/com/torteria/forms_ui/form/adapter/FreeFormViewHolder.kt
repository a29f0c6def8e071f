/*
 * Binds a free-form text field to a text input and reports edits as FreeFormFieldValue through
 * onFieldChanged, keyed by the field key held in the root tag. bind fills the hint, text, cursor
 * and error from the field.
 */
package com.torteria.forms_ui.form.adapter

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.FreeFormInputBinding
import com.torteria.forms_domain.model.form.FieldValue
import com.torteria.forms_domain.model.form.FreeFormFieldValue
import com.torteria.forms_domain.model.form.InputField

internal class FreeFormViewHolder(
    val binding: FreeFormInputBinding,
    onFieldChanged: (String?, FieldValue) -> Unit
) : InputFieldViewHolder(binding.root) {

    init {
        binding.textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Only edits made while the input has focus are reported, so setText in bind,
                // which also fires this watcher, does not send the bound value back.
                if (binding.textInput.hasFocus()) {
                    onFieldChanged(itemView.tag as? String, FreeFormFieldValue(text.toString()))
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun bind(item: InputField) {
        // Items of another value type leave the view unchanged.
        val freeFormFieldValue = item.fieldValue as? FreeFormFieldValue ?: return

        binding.root.tag = item.key
        binding.textInputLayout.hint = label(item)
        binding.textInput.setText(freeFormFieldValue.value)
        // Puts the cursor after the last character; a null value gives position 0.
        binding.textInput.setSelection(freeFormFieldValue.value?.length ?: 0)
        binding.textInputLayout.error = errorMessage(item.fieldError, binding.root.context)
    }
}

/*
 * Rows match by key and count as unchanged when value and error are equal; a change to any other
 * property alone does not rebind.
 */
package com.torteria.forms_ui.form.adapter

import androidx.recyclerview.widget.DiffUtil
import com.torteria.forms_domain.model.form.InputField

internal class InputFieldDiffCallback : DiffUtil.ItemCallback<InputField>() {

    override fun areItemsTheSame(oldItem: InputField, newItem: InputField) = oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: InputField, newItem: InputField) = oldItem.fieldValue == newItem.fieldValue && oldItem.fieldError == newItem.fieldError
}

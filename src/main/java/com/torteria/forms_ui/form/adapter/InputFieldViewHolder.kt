/*
 * Base for the form's RecyclerView holders; each subclass fills its view from an InputField.
 */
package com.torteria.forms_ui.form.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torteria.forms_domain.model.form.InputField

internal abstract class InputFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: InputField)
}

/*
 * Holder for rows with no input; bind does nothing.
 */
package com.torteria.forms_ui.form.adapter

import android.view.View
import com.torteria.forms_domain.model.form.InputField

internal class EmptyViewHolder(view: View) : InputFieldViewHolder(view) {

    override fun bind(item: InputField) {
    }
}

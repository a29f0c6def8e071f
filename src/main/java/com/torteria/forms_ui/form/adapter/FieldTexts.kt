/*
 * Builds the label and error text used by the field view holders.
 */
package com.torteria.forms_ui.form.adapter

import android.content.Context
import com.torteria.forms_domain.model.form.FieldError
import com.torteria.forms_domain.model.form.InputField
import resources.StringIds

internal fun label(field: InputField): String = field.labelWithRequiredMark()

/**
 * Required fields get " *" appended, so label "Name" becomes "Name *".
 */
internal fun InputField.labelWithRequiredMark(): String = if (required) "$label *" else label

/**
 * Null means no error and returns null, which clears a layout's error; each FieldError kind maps
 * to one string resource.
 */
internal fun errorMessage(fieldError: FieldError?, context: Context): String? {
    val errorMessageRes = when (fieldError) {
        null -> return null
        is FieldError.Invalid -> StringIds.forms_field_error_invalid
        is FieldError.Required -> StringIds.forms_field_error_required
    }
    return context.getString(errorMessageRes)
}

package com.torteria.forms_ui.form

import com.torteria.forms_domain.model.form.InputField

/**
 * Defines form state.
 */
sealed class FormState {
    /**
     * Form is empty.
     */
    object Empty : FormState()

    /**
     * Carries form content.
     *
     * @property title Form title.
     * @property submitButtonText Submit button label.
     * @property fields Form fields.
     */
    data class Content(
        val title: String,
        val submitButtonText: String,
        val fields: List<InputField>
    ) : FormState() {
        /**
         * Replaces the data-class default so the text begins "State(" rather than "Content(",
         * while still listing every property.
         */
        override fun toString(): String =
            "State(title=$title, submitButtonText=$submitButtonText, fields=$fields)"
    }
}

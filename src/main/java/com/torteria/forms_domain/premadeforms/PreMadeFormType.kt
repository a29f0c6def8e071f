package com.torteria.forms_domain.premadeforms

/**
 * Enum representing predefined form types.
 */
internal enum class PreMadeFormType {
    /**
     * Form for adding a new task.
     */
    ADD_TASK_FORM;

    companion object {
        /**
         * Matching ignores case. Unknown names give null, which both use cases report as
         * HttpError.
         */
        fun fromName(formName: String): PreMadeFormType? =
            entries.find { it.name.equals(formName, ignoreCase = true) }
    }
}

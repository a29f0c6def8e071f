/*
 * Lists navigation action ids, with a lookup by name that ignores case.
 */
package com.torteria.peopleDomain.model.hiring.details

enum class NavigateActionId {
    NAVIGATE_EMAILS,
    NAVIGATE_REVIEWS,
    NAVIGATE_NOTES,
    NAVIGATE_INTERVIEWS,
    NAVIGATE_SCREENING_QUESTIONS,
    NAVIGATE_ATTACHMENTS;

    companion object {
        /**
         * Returns the first constant whose name matches, ignoring case, or null for a null or
         * unknown name.
         */
        fun findByName(name: String?) = NavigateActionId.values()
            .find { it.name.equals(name, true) }
    }
}

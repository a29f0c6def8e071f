package com.torteria.dravotia_ui.list

/**
 * Types of the Fragments.
 */
internal enum class DravoTiaFragmentType {
    DASHBOARD,
    NOTES,
    REVIEWS;

    /**
     * A null or unmatched name yields null instead of throwing like valueOf.
     */
    companion object {
        /**
         * Find the [DravoTiaFragmentType] by the given name, ignoring case.
         */
        fun lookup(name: String?): DravoTiaFragmentType? =
            values().find { it.name.equals(name, true) }
    }
}

package com.torteria.jobs_domain.list.filter

import java.util.Locale

enum class JobsFilterType {
    FILTER_SINGLE_SELECTION, FILTER_MULTI_SELECTION;

    companion object JobsFilterTypeCompanion {
        // Case-insensitive lookup by constant name; null when nothing matches
        fun findByName(string: String): JobsFilterType? {
            // Locale.ROOT keeps matching independent of the device locale, e.g. Turkish dotted I.
            return values().find { it.name.lowercase(Locale.ROOT) == string.lowercase(Locale.ROOT) }
        }
    }
}

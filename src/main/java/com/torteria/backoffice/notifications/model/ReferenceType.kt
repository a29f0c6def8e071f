/*
 * Enum of domain reference kinds, each looked up from its string.
 */
package com.torteria.backoffice.notifications.model

import java.util.Locale

enum class ReferenceType(val type: String) {

    JOB("job"),

    OFFER("OFFER");

    companion object {

        fun findByType(type: String): ReferenceType? {
            // Matches case-insensitively under Locale.ROOT, so "Offer" gives OFFER; a string with
            // no match gives null.
            return ReferenceType.values().firstOrNull { it.type.lowercase(Locale.ROOT) == type.lowercase(Locale.ROOT) }
        }
    }
}

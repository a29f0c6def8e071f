/*
 * Kinds of message author, with fromName turning a string into one of the three cases.
 */
package com.torteria.communicationDomain.model

import androidx.annotation.Keep

@Keep
enum class AuthorType {
    EMPLOYEE, CANDIDATE, UNKNOWN;

    companion object {
        /**
         * Matching ignores case, so "employee" gives EMPLOYEE, while null or any unmatched name
         * gives UNKNOWN.
         */
        fun fromName(value: String?): AuthorType =
            values().find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

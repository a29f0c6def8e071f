/*
 * Lists application statuses, with a lenient parser that never throws on unknown text.
 */
package com.torteria.peopleDomain.model.hiring.common

enum class CandidateApplicationStatus {
    APPLICATION_STATUS_LEAD,
    APPLICATION_STATUS_NEW,
    APPLICATION_STATUS_IN_REVIEW,
    APPLICATION_STATUS_INTERVIEW,
    APPLICATION_STATUS_OFFERED,
    APPLICATION_STATUS_HIRED,
    APPLICATION_STATUS_REJECTED,
    APPLICATION_STATUS_WITHDRAWN,
    APPLICATION_STATUS_TRANSFERRED,
    ADDED,
    CONTACTED,
    INTERESTED,
    RESPONDED,
    NOTINTERESTED,
    NOTQUALIFIED,
    NOTSELECTED,
    UNKNOWN;

    companion object {
        /**
         * Matches the name ignoring case. An unmatched non-empty string gives UNKNOWN, while null
         * or empty gives null, e.g. "x" gives UNKNOWN and "" gives null.
         */
        fun parseOrUnknown(status: String?): CandidateApplicationStatus? {
            val parsedValue = values().find { it.name.equals(status, true) }
            return parsedValue ?: (UNKNOWN.takeIf { !status.isNullOrEmpty() })
        }
    }
}

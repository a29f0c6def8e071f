/*
 * Lists hiring stages, with a case-insensitive name lookup and an ongoing check covering NEW
 * through HIRED.
 */
package com.torteria.peopleDomain.model.hiring

enum class HiringState {
    NOT_APPLY_YET,
    LEAD,
    NEW,
    IN_PROGRESS,
    INTERVIEW,
    OFFER,
    HIRED,
    REFUSED_BY_COMPANY,
    WITHDRAWN_BY_APPLICANT,
    TRANSFERRED,
    DELETED,
    UNKNOWN;

    companion object {

        /**
         * Returns null when the name is null or matches no stage.
         */
        fun findByName(name: String?) = values().find { it.name.lowercase() == name?.lowercase() }

        fun isOngoing(state: HiringState?) = when (state) {
            NEW,
            IN_PROGRESS,
            INTERVIEW,
            OFFER,
            HIRED -> true

            else -> false
        }
    }
}

/*
 * Enumerates the reference kinds JOB and OFFER.
 */
package com.torteria.approvalsDomain.model

enum class ReferenceType {
    JOB,
    OFFER;

    companion object {

        /**
         * Matches ignoring case, so "offer" gives OFFER; null or unknown names give null.
         */
        fun fromName(name: String?): ReferenceType? {
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}

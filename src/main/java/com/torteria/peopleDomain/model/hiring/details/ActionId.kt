/*
 * Enumerates the four application-detail action kinds.
 */
package com.torteria.peopleDomain.model.hiring.details

enum class ActionId {
    MESSAGE, CALL, REVIEW, NOTE;

    companion object {
        /**
         * Matches names ignoring case; a null or unknown name returns null.
         */
        fun fromName(actionId: String?) = values().firstOrNull { it.name.equals(actionId, ignoreCase = true) }
    }
}

package com.torteria.peopleDomain.model.hiring.details

enum class ApprovalActionButtonId {
    CANDIDATE_MOVE_FORWARD, CANDIDATE_REJECT;

    companion object {
        /**
         * Returns the button type by name, ignoring case, or null if no match found
         * @param name The name of the button type
         * @return The button type, or null if no match found
         */
        fun fromName(name: String?): ApprovalActionButtonId? {
            // Null or unknown names return null rather than throwing like valueOf. Matching
            // ignores case, so "candidate_reject" also resolves.
            return values().firstOrNull { it.name.equals(name, ignoreCase = true) }
        }
    }
}

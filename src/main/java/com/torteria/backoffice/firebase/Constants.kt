package com.torteria.backoffice.firebase

object Constants {
    enum class MessageType {
        CANDIDATE_STATE_CHANGED,
        CANDIDATE_PROFILE_DELETED,
        USER_DATA_DELETED,
        JOB_APPLICATION_DELETED,
        APPROVER_NOTIFIED;

        companion object {
            // Case-insensitive lookup by name; null when no type matches.
            fun fromName(name: String?) =
                values().firstOrNull { it.name.lowercase() == name?.lowercase() }
        }
    }
}

/*
 * Kinds of message, with fromName turning a string into one of the three cases.
 */
package com.torteria.communicationDomain.model

import androidx.annotation.Keep

@Keep
enum class MessageType {
    CONVERSATION, NORMAL_MESSAGE, UNKNOWN;

    companion object {
        /**
         * Matching ignores case, so "normal_message" gives NORMAL_MESSAGE, while "normal message",
         * null or any other unmatched name gives UNKNOWN.
         */
        fun fromName(value: String?): MessageType =
            values().find { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}

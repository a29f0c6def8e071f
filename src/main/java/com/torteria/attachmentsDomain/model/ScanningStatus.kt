/*
 * Scan outcomes with their string values; fromValue matches case-insensitively and falls back to
 * DEFAULT for null or unknown input.
 */
package com.torteria.attachmentsDomain.model

enum class ScanningStatus(val value: String) {
    MALWARE_DETECTED("MALWARE_DETECTED"), UNKNOWN("UNKNOWN"), ERROR("ERROR"), DEFAULT("");

    companion object {
        fun fromValue(value: String?) = values().firstOrNull {
            it.value.equals(value, ignoreCase = true)
        } ?: DEFAULT
    }
}

/*
 * Names attachment kinds; fromName matches enum names case-insensitively and maps null or
 * unmatched names to DEFAULT.
 */
package com.torteria.attachmentsDomain.model

enum class AttachmentType {
    RESUME, GENERIC_FILE, COVER_LETTER, ASSESSMENT_RESULT, DEFAULT;

    companion object {
        fun fromName(name: String?) = values()
            .firstOrNull {
                it.name.equals(name, ignoreCase = true)
            } ?: DEFAULT
    }
}

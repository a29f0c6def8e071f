/*
 * Known MIME types; fromValue compares case-insensitively, so "Application/PDF" yields PDF, and
 * null or unlisted strings fall back to OCTETSTREAM, the generic binary type.
 */
package com.torteria.attachmentsDomain.model

enum class SpecialContentTypes(val value: String) {
    OCTETSTREAM("application/octet-stream"),
    PDF("application/pdf"),
    DOC("application/msword"),
    DOCX("application/vnd.openxmlformats-officedocument.wordprocessingml.document"),
    EXCEL("application/vnd.ms-excel"),
    PPT("application/vnd.ms-powerpoint");

    companion object {
        fun fromValue(value: String?) = values().firstOrNull {
            it.value.equals(value, ignoreCase = true)
        } ?: OCTETSTREAM
    }
}

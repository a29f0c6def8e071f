/*
 * Holds one education record in which only id is required and every other field defaults to null.
 */
package com.torteria.database_hiring.entity.candidates

import androidx.annotation.Keep

/**
 * Keep keeps shrinkers from stripping or renaming this class and its fields.
 */
@Keep
data class EducationEntity(
    val id: String,
    val degree: String? = null,
    val major: String? = null,
    val institution: String? = null,
    val description: String? = null,
    val begin: String? = null,
    val end: String? = null,
    val dateRangeText: String? = null,
    val durationText: String? = null
)

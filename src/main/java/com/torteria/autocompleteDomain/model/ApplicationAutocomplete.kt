/*
 * Holds one application suggestion, where only uuid is required and the other fields default to
 * null.
 */
package com.torteria.autocompleteDomain.model

import androidx.annotation.Keep

@Keep
data class ApplicationAutocomplete(
    val uuid: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val jobName: String? = null,
    val jobLocation: String? = null,
    val refId: String? = null,
    val avatarUrl: String? = null
)

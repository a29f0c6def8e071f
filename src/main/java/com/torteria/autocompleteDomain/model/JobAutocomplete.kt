/*
 * Holds one job suggestion, where xid is required and the rest default to null.
 */
package com.torteria.autocompleteDomain.model

import androidx.annotation.Keep

@Keep
data class JobAutocomplete(
    val xid: String,
    val name: String? = null,
    val location: String? = null,
    val state: String? = null,
    val identifier: String? = null
)

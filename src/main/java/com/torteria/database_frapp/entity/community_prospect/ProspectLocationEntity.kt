/*
 * Holds an address as six required strings; @Keep stops code shrinking from removing or renaming
 * the class.
 */
package com.torteria.database_frapp.entity.community_prospect

import androidx.annotation.Keep

@Keep
data class ProspectLocationEntity(
    val addressLine: String,
    val zip: String,
    val city: String,
    val state: String,
    val country: String,
    val location: String,
)

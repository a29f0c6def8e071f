/*
 * Pairs a required id and language with a name that may be null.
 */
package com.torteria.database_frapp.entity.country

import androidx.annotation.Keep

@Keep
data class CountryEntity(
    val id: String,
    val name: String?,
    val language: String,
)

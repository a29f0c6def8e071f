/*
 * Immutable value holding one brand name, compared and hashed by value.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class CandidateBrandEntity(val brandName: String)

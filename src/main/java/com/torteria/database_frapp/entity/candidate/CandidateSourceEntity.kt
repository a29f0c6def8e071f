/*
 * Immutable pair of a source type id and a source id, equal by value.
 */
package com.torteria.database_frapp.entity.candidate

import androidx.annotation.Keep

@Keep
data class CandidateSourceEntity(val sourceTypeId: String, val sourceId: String)

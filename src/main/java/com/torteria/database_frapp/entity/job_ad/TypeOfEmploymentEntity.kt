/*
 * Same shape as ExperienceLevelEntity but a separate type, so the two cannot be mixed.
 */
package com.torteria.database_frapp.entity.job_ad

import androidx.annotation.Keep

@Keep
data class TypeOfEmploymentEntity(
    val id: String,
    val label: String,
)

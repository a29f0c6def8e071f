/*
 * One named rating criterion with an integer value and comment text.
 */
package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryRatingCriteria(
    val name: String,
    val value: Int,
    val comment: String
)

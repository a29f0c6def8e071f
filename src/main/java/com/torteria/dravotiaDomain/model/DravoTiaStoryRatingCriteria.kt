/*
 * Pairs a named rating criterion with an integer value and a comment.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryRatingCriteria(
    val name: String,
    val value: Int,
    val comment: String
)

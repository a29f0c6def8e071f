/*
 * Holds one named rating criterion with an integer value and a comment.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep

@Keep
data class DravoTiaStoryRatingCriteriaEntity (
    val name : String,
    val value: Int,
    val comment: String
)

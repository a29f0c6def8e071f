/*
 * Holds one story record as immutable values: author details, two Long timestamps, and rating
 * criteria and highlight elements as lists of other entity types.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep

/**
 * Kept from shrinking; equality covers all fifteen fields, including markedForDeletion.
 */
@Keep
data class DravoTiaStoryEntity(

    val storyId: String,

    val text: String,

    val eventType: String,

    val comment: String,

    val canComment: Boolean,

    val authorExternalId: String,

    val authorId: String,

    val authorFullName: String,

    val avatarPic: String,

    val createdDate: Long,

    val updatedDate: Long,

    val ratingCriteria: List<DravoTiaStoryRatingCriteriaEntity>,

    val highlightElement: List<DravoTiaHighlightElementEntity>,

    val employeeTenantId: String,

    val markedForDeletion: Boolean
)

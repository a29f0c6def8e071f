/*
 * One comment on a story: its author details, text, creation time and agreements, usable as a
 * HireLoopListItem.
 */
package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep
import listitem.HireLoopListItem

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class DravoTiaStoryComment(
    val localId: Long,
    val id: String,
    val storyId: String,
    val authorType: String,
    val authorFullName: String,
    val authorExternalId: String,
    val comment: String,
    val createdDate: Long,
    val mugShotUrl: String,
    val isUserAlreadyAgreed: Boolean,
    val agrees: List<DravoTiaStoryAgree>
) : HireLoopListItem

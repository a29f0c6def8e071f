package com.torteria.hiring.domain.model.dravotia

import androidx.annotation.Keep
import hireloopui.DravoTiaListItem
import hireloopcontent.DravoTiaContent

/**
 * As a data class, equality spans every field, so a changed comment or agree makes two stories
 * unequal. Only publisher and dravoTiaContent may be null.
 */
@Keep
data class DravoTiaStory(
        val id: String,
        val text: String,
        val eventType: String,
        val canComment: Boolean,
        val authorExternalId: String,
        val authorId: String,
        val authorFullName: String,
        val avatarPic: String,
        val comment: String,
        val createdDate: Long,
        val updatedDate: Long,
        val highlightElement: List<DravoTiaStoryHighlightElement>,
        val comments: List<DravoTiaStoryComment>,
        val agrees: List<DravoTiaStoryAgree>,
        val publisher: DravoTiaStoryPublisher?,
        val ratingCriteria: List<DravoTiaStoryRatingCriteria>,
        val isUserAlreadyAgreed: Boolean,
        val isPublishedByMe: Boolean,
        val isPrivateNote: Boolean,
        val dravoTiaContent: DravoTiaContent?
) : DravoTiaListItem

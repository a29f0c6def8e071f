/*
 * Holds one story entry as a value with read-only properties: its text and event type, author
 * details, creation and update times, nested comments, agrees, highlights and rating criteria, and
 * several boolean flags.
 */
package com.torteria.dravotiaDomain.model

import androidx.annotation.Keep
import app.dravotia.content.StoryEvent
import app.core.defaults.CandidateListEntry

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
    val dravoTiaContent: StoryEvent?,
    val markedForDeletion: Boolean,
) : CandidateListEntry

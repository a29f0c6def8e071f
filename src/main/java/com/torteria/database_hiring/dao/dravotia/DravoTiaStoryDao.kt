package com.torteria.database_hiring.dao.dravotia

import com.torteria.database_hiring.entity.dravotia.DravoTiaEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryPublisherEntity

interface DravoTiaStoryDao : DravoTiaCommentDao, DravoTiaAgreeDao {

    suspend fun getStoriesWithComments(tenantId: String): List<DravoTiaEntity>

    suspend fun insertStory(story: DravoTiaStoryEntity)

    suspend fun deleteAllStories()

    suspend fun updateStoryVisibility(id: String, visible: Boolean)

    suspend fun insertPublisher(publisher: DravoTiaStoryPublisherEntity)

    suspend fun deleteAllPublishers()

    /**
     * Filters in memory over all stories of the tenant. Keeps PUBLISHER events having an
     * application highlight whose hash equals applicationUuid.
     */
    suspend fun getNotesStoriesWithCommentsFilterByApplicationUuid(
        tenantId: String,
        applicationUuid: String,
    ): List<DravoTiaEntity> = getStoriesWithComments(tenantId = tenantId).filter { entity ->
        entity.story.eventType == "PUBLISHER" &&
            entity.story.highlightElement.any { it.type == "application" && it.hash == applicationUuid }
    }

    /**
     * Any event type qualifies here. The rating element and the matching application element may
     * be different highlights of the same story.
     */
    suspend fun getReviewStoriesWithCommentsFilterByApplicationUuid(
        tenantId: String,
        applicationUuid: String,
    ): List<DravoTiaEntity> = getStoriesWithComments(tenantId = tenantId).filter { entity ->
        entity.story.highlightElement.any { it.type == "rating" } &&
            entity.story.highlightElement.any { it.type == "application" && it.hash == applicationUuid }
    }

    suspend fun getStoriesByEventType(
        tenantId: String,
        eventType: String,
    ): List<DravoTiaEntity>

    suspend fun deleteStoriesByIds(ids: Set<String>)
}

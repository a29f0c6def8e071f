/*
 * Declares storage for tenant stories and their publishers, and also inherits DravoTiaCommentDao
 * and DravoTiaAgreeDao. Both default methods load all of a tenant's stories through
 * getStoriesWithComments and filter them in memory, so their cost grows with the story count. The
 * review variant keeps a story only when its highlight elements include a rating type and an
 * application type whose hash equals the given uuid.
 */
package com.torteria.database_hiring.dao.dravotia

import com.torteria.database_hiring.entity.dravotia.DravoTiaEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryPublisherEntity

interface DravoTiaStoryDao : DravoTiaCommentDao, DravoTiaAgreeDao {

    suspend fun getStoriesWithComments(tenantId: String): List<DravoTiaEntity>

    suspend fun insertStory(story: DravoTiaStoryEntity)

    suspend fun getMarkedForDeletionStories(): List<DravoTiaEntity>

    suspend fun deleteMarkedStories()

    suspend fun updateStoryVisibility(id: String, visible: Boolean)

    suspend fun insertPublisher(publisher: DravoTiaStoryPublisherEntity)

    /**
     * The story with this id, stored for the tenant, with its agrees, comments and publisher.
     */
    suspend fun getStoryWithCommentsById(
        storyId: String,
        tenantId: String,
    ): DravoTiaEntity?

    suspend fun getReviewStoriesWithCommentsFilterByApplicationUuid(
        tenantId: String,
        applicationUuid: String,
    ): List<DravoTiaEntity> = getStoriesWithComments(tenantId = tenantId).filter { entity ->
        entity.story.highlightElement.any { it.type == "rating" } &&
            entity.story.highlightElement.any { it.type == "application" && it.hash == applicationUuid }
    }

    /**
     * Keeps only stories whose eventType equals the argument exactly and case-sensitively. It
     * returns an empty list when none match.
     */
    suspend fun getStoriesByEventType(
        tenantId: String,
        eventType: String,
    ): List<DravoTiaEntity> = getStoriesWithComments(tenantId = tenantId).filter { it.story.eventType == eventType }

    suspend fun deleteStoriesByIds(ids: Set<String>)
}

/*
 * Room result type that loads one story row together with its agrees, its comments and its
 * publisher.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

/**
 * Each relation matches the story's externalId. Each comment carries its own agrees through the
 * nested relation. The publisher is the row whose publisherStoryId matches, or null if none does.
 */
@Keep
data class DravoTiaEntity(

    @Embedded val story : DravoTiaStoryEntity,

    @Relation(
        parentColumn = "externalId",
        entityColumn = "agreeStoryId"
    )
    val agrees: List<DravoTiaStoryAgreeEntity>,

    @Relation(
        entity = DravoTiaStoryCommentEntity::class,
        parentColumn = "externalId",
        entityColumn = "storyId"
    )
    val comments: List<DravoTiaCommentsWithAgree>,


    @Relation(
        entity = DravoTiaStoryPublisherEntity::class,
        parentColumn = "externalId",
        entityColumn = "publisherStoryId"
    )
    val publisher: DravoTiaStoryPublisherEntity?

)

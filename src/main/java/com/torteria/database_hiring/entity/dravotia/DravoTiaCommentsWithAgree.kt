/*
 * Room result type that pairs one story comment row with the agree rows pointing at it.
 */
package com.torteria.database_hiring.entity.dravotia

import androidx.annotation.Keep
import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills agrees with rows whose agreeCommentId equals this comment's externalId, or an empty
 * list if none match.
 */
@Keep
data class DravoTiaCommentsWithAgree(

    @Embedded val comment: DravoTiaStoryCommentEntity,
    @Relation(
        parentColumn = "externalId",
        entityColumn = "agreeCommentId"
    )
    val agrees: List<DravoTiaCommentAgreeEntity>

)

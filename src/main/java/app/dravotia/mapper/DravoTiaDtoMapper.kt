/*
 * Converts story-feed response DTOs into database entity objects, turning most nullable text
 * fields into empty strings and nullable dates into 0. toStoryEntity and toPublisherEntity build
 * their nested lists by calling the smaller per-item mappers. Each method that takes
 * employeeTenantId stamps it onto the entity it builds. The object keeps no state, so its methods
 * can be called in any order.
 */
package app.dravotia.mapper

import com.torteria.database_hiring.entity.dravotia.DravoTiaCommentAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaHighlightElementEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryAgreeEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryCommentEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryPublisherEntity
import com.torteria.database_hiring.entity.dravotia.DravoTiaStoryRatingCriteriaEntity
import com.torteria.dravotiaData.model.response.AgreesItemDto
import com.torteria.dravotiaData.model.response.CommentsItemDto
import com.torteria.dravotiaData.model.response.DravoTiaStoryItemDto
import com.torteria.dravotiaData.model.response.PublisherDto
import com.torteria.dravotiaData.model.response.RatingCriteriaItemDto
import com.torteria.dravotiaData.model.response.RecipientsItemDto
import com.torteria.dravotiaData.model.response.StoryUsersDto
import dravotia.Recipient
import java.util.Calendar

object DravoTiaDtoMapper {

    fun toCommentAgreeEntity(commentAgree: AgreesItemDto,
                             commentId: Long,
                             employeeTenantId: String,
    ): DravoTiaCommentAgreeEntity {
        with(commentAgree) {
            // The first value is always 0L, the clock reading is taken at the moment of mapping,
            // and the boolean starts as false for each new agree.
            return DravoTiaCommentAgreeEntity(
                0L,
                externalId ?: "",
                name ?: "",
                mugshotUrl ?: "",
                createDate ?: 0,
                commentId,
                Calendar.getInstance().timeInMillis,
                false,
                employeeTenantId
            )
        }
    }

    fun toStoryCommentEntity(
        comment: CommentsItemDto,
        storyId: String?,
        employeeTenantId: String
    ): DravoTiaStoryCommentEntity {
        // Inside with, the bare name comment resolves to the parameter, so the DTO's own field
        // must be read as this.comment.
        with(comment) {
            // The id becomes text through a string template instead of an empty-string fallback.
            return DravoTiaStoryCommentEntity(
                0L,
                "$id",
                storyId ?: "",
                authorType ?: "",
                authorFullName ?: "",
                authorExternalId ?: "",
                this.comment ?: "",
                createDate ?: 0,
                mugshotUrl ?: "",
                employeeTenantId,
            )
        }
    }

    /**
     * type, label and hash default to empty strings, while range is passed on as is.
     */
    fun toHighlightEntity(highlightEntity: StoryUsersDto): DravoTiaHighlightElementEntity {
        return DravoTiaHighlightElementEntity(
            highlightEntity.type ?: "",
            highlightEntity.label ?: "",
            highlightEntity.hash ?: "",
            highlightEntity.range,
        )
    }

    fun toPublisherEntity(
        publisher: PublisherDto,
        authorId: String?,
        employeeTenantId: String,
    ): DravoTiaStoryPublisherEntity {
        // A null recipient list becomes an empty list, and each recipient is mapped through
        // toRecipientModel.
        return DravoTiaStoryPublisherEntity(
            0L,
            publisher.messageId ?: "",
            publisher.correlationId ?: "",
                authorId ?: "",
                publisher.visibility ?: "",
                publisher.recipients?.map { toRecipientModel(it) } ?: listOf(),
            employeeTenantId
        )
    }

    /**
     * Only name and comment get empty-string defaults; value is passed on as the DTO holds it.
     */
    fun toRatingCriteriaEntity(ratingCriteria: RatingCriteriaItemDto): DravoTiaStoryRatingCriteriaEntity {
        return DravoTiaStoryRatingCriteriaEntity(
            ratingCriteria.name ?: "",
            ratingCriteria.value,
            ratingCriteria.comment ?: ""
        )
    }

    fun toRecipientModel(recipient: RecipientsItemDto): Recipient {
        return Recipient(
            recipient.avatarUrl ?: "",
            recipient.identifier ?: "",
            recipient.label ?: ""
        )
    }

    /**
     * Has the same shape as toCommentAgreeEntity, but ties the agree to a story by its string id,
     * and a null storyId is stored as an empty string.
     */
    fun toStoryAgreeEntity(storyAgreeItem: AgreesItemDto,
                           storyId: String?,
                           employeeTenantId: String,
    ): DravoTiaStoryAgreeEntity {
        with(storyAgreeItem) {
            return DravoTiaStoryAgreeEntity(
                0L,
                externalId ?: "",
                name ?: "",
                mugshotUrl ?: "",
                createDate ?: 0,
                storyId ?: "",
                Calendar.getInstance().timeInMillis,
                false,
                employeeTenantId
            )
        }
    }

    fun toStoryEntity(
        storyItem: DravoTiaStoryItemDto,
        employeeTenantId: String,
    ): DravoTiaStoryEntity {
        with(storyItem) {
            // lastUpdateDate falls back to createDate, then to 0. For example, with lastUpdateDate
            // null and createDate 1000, the entity gets 1000 for both. Null rating-criteria or
            // highlight lists become empty lists, and the final flag starts as false.
            return DravoTiaStoryEntity(
                id ?: "",
                text ?: "",
                eventType ?: "",
                comment ?: "",
                canComment,
                authorExternalId ?: "",
                authorId ?: "",
                authorFullName ?: "",
                avatarPic ?: "",
                createDate ?: 0,
                lastUpdateDate ?: createDate ?: 0,
                ratingCriteria?.map { toRatingCriteriaEntity(it) } ?: listOf(),
                entities?.map { toHighlightEntity(it) } ?: listOf(),
                employeeTenantId,
                false
            )
        }
    }
}

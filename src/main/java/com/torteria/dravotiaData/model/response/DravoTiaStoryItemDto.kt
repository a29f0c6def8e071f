/*
 * Describes one story entry as Gson reads it from JSON, nesting the publisher, entity, rating,
 * agree and comment lists. Most keys match either a camelCase name or its snake_case alternate, so
 * both spellings fill the same property. Nearly every property is nullable, so callers must handle
 * absent keys and lists.
 */
package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DravoTiaStoryItemDto(
    @SerializedName("agrees")
    val agrees: List<AgreesItemDto>?,
    @SerializedName("authorExternalId", alternate = ["author_external_id"])
    val authorExternalId: String?,
    @SerializedName("comments")
    val comments: List<CommentsItemDto>?,
    @SerializedName("authorFullName", alternate = ["author_full_name"])
    val authorFullName: String?,
    @SerializedName("canComment", alternate = ["can_comment"])
    val canComment: Boolean = false,
    @SerializedName("eventType", alternate = ["event_type"])
    val eventType: String?,
    @SerializedName("avatarPic", alternate = ["avatar_pic"])
    val avatarPic: String?,
    @SerializedName("publisher")
    val publisher: PublisherDto?,
    @SerializedName("comment")
    val comment: String? = null,
    @SerializedName("id")
    val id: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("createDate", alternate = ["create_date"])
    val createDate: Long?,
    @SerializedName("entities")
    val entities: List<StoryUsersDto>?,
    @SerializedName("authorId", alternate = ["author_id"])
    val authorId: String?,
    @SerializedName("lastUpdateDate", alternate = ["last_update_date"])
    val lastUpdateDate: Long?,
    @SerializedName("ratingCriteria", alternate = ["rating_criteria"])
    val ratingCriteria: List<RatingCriteriaItemDto>?
)

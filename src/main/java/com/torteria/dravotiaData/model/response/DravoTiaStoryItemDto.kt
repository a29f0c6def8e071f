package com.torteria.dravotiaData.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as c_2

/**
 * Kept from shrinking so its field names stay intact. Most fields name a camelCase key with a
 * snake_case alternate. canComment defaults to false and comment to null when left out of the
 * constructor; every other field must be passed.
 */
@Keep
data class DravoTiaStoryItemDto(
    @c_2("agrees")
    val agrees: List<AgreesItemDto>?,
    @c_2("authorExternalId", alternate = ["author_external_id"])
    val authorExternalId: String?,
    @c_2("comments")
    val comments: List<CommentsItemDto>?,
    @c_2("authorFullName", alternate = ["author_full_name"])
    val authorFullName: String?,
    @c_2("canComment", alternate = ["can_comment"])
    val canComment: Boolean = false,
    @c_2("eventType", alternate = ["event_type"])
    val eventType: String?,
    @c_2("avatarPic", alternate = ["avatar_pic"])
    val avatarPic: String?,
    @c_2("publisher")
    val publisher: PublisherDto?,
    @c_2("comment")
    val comment: String? = null,
    @c_2("id")
    val id: String?,
    @c_2("text")
    val text: String?,
    @c_2("createDate", alternate = ["create_date"])
    val createDate: Long?,
    @c_2("entities")
    val entities: List<StoryUsersDto>?,
    @c_2("authorId", alternate = ["author_id"])
    val authorId: String?,
    @c_2("lastUpdateDate", alternate = ["last_update_date"])
    val lastUpdateDate: Long?,
    @c_2("ratingCriteria", alternate = ["rating_criteria"])
    val ratingCriteria: List<RatingCriteriaItemDto>?
)

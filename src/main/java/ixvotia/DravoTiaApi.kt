/*
 * Declares the Retrofit endpoints for the story feed. They load recent stories, stories up to a
 * time, and per-application reviews and notes, all as one response type. They also read one
 * story's engagement, agree with stories and comments, add comments and delete a publisher
 * message.
 */
package ixvotia

import com.torteria.dravotiaData.model.DravoTiaStoriesResponseDto
import com.torteria.dravotiaData.model.DravoTiaStoryEngageResponseDto
import com.torteria.dravotiaData.model.request.comment.AddCommentRequestDto
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface DravoTiaApi {
    @GET("dravotia/stories/{storyId}/engage")
    suspend fun getStoryEngagement(
        @Path("storyId") storyId: String
    ): DravoTiaStoryEngageResponseDto

    /**
     * Declared without a return type, so success carries no data and a non-2xx status surfaces as
     * an exception from the suspend call.
     */
    @PUT("dravotia/stories/{storyId}/agree")
    suspend fun agreeToStory(
        @Path("storyId") storyId: String
    )

    /**
     * Paths with the api/2/ prefix and paths without it both resolve against the same Retrofit
     * base URL.
     */
    @GET("api/2/dravotia/recent")
    suspend fun getRecentStories(): DravoTiaStoriesResponseDto

    @PUT("dravotia/stories/{storyId}/comments/{commentId}/agree")
    suspend fun agreeToComment(
        @Path("storyId") storyId: String,
        @Path("commentId") commentId: String
    )

    @POST("dravotia/stories/{storyId}/comments")
    suspend fun addComment(
        @Path("storyId") storyId: String,
        @Body addCommentRequestDto: AddCommentRequestDto
    )

    /**
     * untilTime goes into the path as the decimal text of the Long, with no conversion applied
     * here.
     */
    @GET("api/2/dravotia/until/{untilTime}")
    suspend fun getStoriesUntil(
        @Path("untilTime") untilTime: Long
    ): DravoTiaStoriesResponseDto

    @GET("api/2/dravotia/application/{applicationId}/reviews")
    suspend fun getApplicationReviews(
        @Path("applicationId") applicationId: String
    ): DravoTiaStoriesResponseDto

    @GET("api/2/dravotia/application/{applicationId}/notes")
    suspend fun getApplicationNotes(
        @Path("applicationId") applicationId: String
    ): DravoTiaStoriesResponseDto

    @DELETE("api/2/publisher/messages/{publisherMessageId}")
    suspend fun deletePublisherMessage(
        @Path("publisherMessageId") publisherMessageId: String
    )
}

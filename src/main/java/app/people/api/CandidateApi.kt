/*
 * Declares the Retrofit endpoints for candidate and application data under api/3: detail reads, a
 * short application read, a state change, screening answers, candidate search and candidate
 * filters. Most are suspend functions that return the decoded body or throw on failure. Two return
 * Call objects, which the caller must execute or enqueue.
 */
package app.people.api

import com.torteria.peopleDataV2.model.detail.ApplicationDetailsResponseDto
import com.torteria.peopleDataV2.model.detail.ApplicationScreeningQuestionAndAnswerListDto
import com.torteria.peopleDataV2.model.detail.ChangeApplicationStateRequestDto
import com.torteria.peopleDataV2.model.list.CandidatesListRequestDto
import com.torteria.peopleDataV2.model.list.CandidatesListResponseDto
import com.torteria.peopleDataV2.model.list.ContentItemDto
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterListResponseDto
import com.torteria.peopleDataV2.model.list.filter.CandidateV2FilterRequestDto
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CandidateApi {
    /**
     * Candidate details decode into the same DTO as application details.
     */
    @GET("api/3/candidates/{uuid}")
    suspend fun getCandidateDetails(
        @Path("uuid") candidateUuid: String
    ): ApplicationDetailsResponseDto

    @GET("api/3/applications/{uuid}")
    suspend fun getApplicationDetails(@Path("uuid") applicationUuid: String): ApplicationDetailsResponseDto

    /**
     * Same endpoint as getApplicationDetails, but it returns a Call, so it can be executed
     * synchronously or enqueued instead of suspended.
     */
    @GET("api/3/applications/{uuid}")
    fun getApplicationDetailsCall(@Path("uuid") applicationUuid: String): Call<ApplicationDetailsResponseDto>

    /**
     * The short variant decodes into a list ContentItemDto rather than the full details DTO.
     */
    @GET("api/3/applications/{uuid}/short")
    fun getApplicationShort(@Path("uuid") applicationUuid: String): Call<ContentItemDto>

    /**
     * Returns Unit, so only normal completion or an exception tells the caller the outcome.
     */
    @PUT("api/3/applications/{uuid}/state")
    suspend fun changeApplicationState(
        @Path("uuid") applicationUuid: String,
        @Body changeApplicationStateRequestDto: ChangeApplicationStateRequestDto
    )

    @GET("api/3/applications/{uuid}/screeningQuestionAnswers")
    suspend fun getScreeningQuestionAnswers(
        @Path("uuid") applicationUuid: String
    ): ApplicationScreeningQuestionAndAnswerListDto

    /**
     * Search is a POST with the criteria in the body, unlike the GET for a single candidate under
     * the same path.
     */
    @POST("api/3/candidates")
    suspend fun searchCandidates(
        @Body candidatesListRequestDto: CandidatesListRequestDto
    ): CandidatesListResponseDto

    @POST("api/3/candidate-filters")
    suspend fun filterCandidates(
        @Body request: CandidateV2FilterRequestDto
    ): CandidateV2FilterListResponseDto
}

package api

import com.torteria.peopleData.model.CandidatesListResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The first candidate list: one page of candidates with the link to the next page.
 */
internal interface CandidatesApi {
    @GET("api/2/candidates")
    suspend fun getCandidates(
        @Query("q") query: String,
        @Query("next_page") nextPage: String?,
        @Query("limit") limit: Int?,
    ): CandidatesListResponseDto

    @GET("api/2/jobs/{jobId}/candidates")
    suspend fun getCandidatesByJobId(
        @Path("jobId") jobId: String,
        @Query("q") query: String,
        @Query("type") candidateType: String,
    ): CandidatesListResponseDto
}

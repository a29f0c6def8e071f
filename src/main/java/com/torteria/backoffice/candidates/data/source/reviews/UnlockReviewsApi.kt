/*
 * Declares a Retrofit POST call that unlocks reviews for one application, addressed by its UUID.
 */
package com.torteria.backoffice.candidates.data.source.reviews

import retrofit2.http.POST
import retrofit2.http.Path

interface UnlockReviewsApi {

    @POST("api/2/applications/{uuid}/unlock_reviews")
    suspend fun unlockReviews(@Path("uuid") applicationUuid: String)
}

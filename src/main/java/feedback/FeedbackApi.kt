/*
 * Declares a Retrofit suspend call that fetches one application's feedback, with the id placed in
 * the path.
 */
package feedback

import com.torteria.backoffice.rating.data.model.MyFeedback
import retrofit2.http.GET
import retrofit2.http.Path

interface FeedbackApi {
  @GET("feedback/application/{applicationId}")
  suspend fun fetchFeedback(@Path("applicationId") applicationId: String): MyFeedback
}

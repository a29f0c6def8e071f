/*
 * Retrofit suspend call that fetches the bell feed, sending until as a query parameter.
 */
package bell

import com.torteria.mobster.model.BellFeed
import retrofit2.http.GET
import retrofit2.http.Query

interface BellApi {

  @GET("api/2/bell/items")
  suspend fun getBellItems(
    @Query("until") until: Long,
  ): BellFeed
}

/*
 * Retrofit interface whose suspend call fetches feature flags for an application and version code,
 * both given as path segments, and decodes the response into AppFeaturesDto.
 */
package featureflags3

import com.torteria.appFeatureFlagData.model.AppFeaturesDto
import retrofit2.http.GET
import retrofit2.http.Path

interface FeatureFlagApi {

  @GET("app/featureFlags/android/{application}/{versionCode}")
  suspend fun fetchFeatureFlags(
    @Path("application") application: String,
    @Path("versionCode") versionCode: String
  ): AppFeaturesDto

}

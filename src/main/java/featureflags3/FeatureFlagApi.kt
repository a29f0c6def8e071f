package featureflags3

import com.torteria.appFeatureFlagData.model.AppFeaturesDto
import httpapi.HttpGet
import httpapi.PathParam

interface FeatureFlagApi {

  /**
   * Both path parameters fill the placeholders, and versionCode is sent as text.
   */
  @HttpGet("app/featureFlags/android/{application}/{versionCode}")
  suspend fun fetchFeatureFlags(
    @PathParam("application") application: String,
    @PathParam("versionCode") versionCode: String
  ): AppFeaturesDto

}

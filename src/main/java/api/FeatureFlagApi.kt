package api

import com.torteria.feature_flag_data.model.FeatureFlagResponseDto
import retrofit2.http.GET

interface FeatureFlagApi {

    /**
     * The account's feature set, as the OpenAPI client's MetaApi.features reads it.
     */
    @GET("meta/features")
    suspend fun getFeatureFlags(): FeatureFlagResponseDto
}

package com.torteria.appFeatureFlagDomain.usecase

import app.datasource.AsyncDataSource
import javax.inject.Inject
import result.ApiResult

/**
 * use case for fetching the feature flag list from the repository
 * */
class FeatureFlagFetcher @Inject constructor(private val featureFlagRepository: AsyncDataSource) {
    /**
     * Returns the repository's load() result unchanged and suspends for as long as load() does.
     */
    suspend fun fetch(): ApiResult<Unit> {
        val asyncObject = featureFlagRepository.load()
        return asyncObject
    }
}

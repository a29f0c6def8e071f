package com.torteria.appFeatureFlagDomain.usecase

import app.datasource.AsyncDataSource
import com.torteria.appFeatureFlagDomain.model.AppFeatureFlagList
import kotlinx.coroutines.flow.StateFlow

/**
 * use case for fetching the feature flag list from the repository
 * */
class FeatureFlagFetcher(private val featureFlagRepository: AsyncDataSource) {
    /**
     * Returns the repository's load() result unchanged and suspends for as long as load() does.
     */
    suspend fun fetch(): StateFlow<AppFeatureFlagList> {
        val asyncObject = featureFlagRepository.load()
        return asyncObject
    }
}

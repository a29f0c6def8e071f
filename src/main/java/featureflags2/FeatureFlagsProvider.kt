package featureflags2

import featureflags.SuspendFetcher

class FeatureFlagsProvider(private val featureFlagRepository: SuspendFetcher) {
    /**
     * Suspends, so call it from a coroutine; the result type is whatever fetchContent returns.
     */
    suspend fun fetchFlags() = featureFlagRepository.fetchContent()
}

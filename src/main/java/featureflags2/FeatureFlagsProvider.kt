package featureflags2

import featureflags.SuspendFetcher
import javax.inject.Inject

class FeatureFlagsProvider @Inject constructor(private val featureFlagRepository: SuspendFetcher) {
    /**
     * Suspends, so call it from a coroutine; the result type is whatever getFeatureFlags returns.
     */
    suspend fun fetchFlags() = featureFlagRepository.getFeatureFlags()
}

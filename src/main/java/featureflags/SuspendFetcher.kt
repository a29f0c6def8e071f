package featureflags

import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface SuspendFetcher {
   /**
    * A Kotlin suspend function: fetches the feature flags and hands back the flow of the result.
    */
   suspend fun fetchContent(): Flow<ApiResult<Collection<String>>>
}

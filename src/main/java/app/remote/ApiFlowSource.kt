package app.remote

import kotlinx.coroutines.flow.Flow
import result.ApiResult

interface ApiFlowSource {

    /**
     * The custom hiring steps of one job, by step id.
     */
    fun getCustomHiringSteps(jobXId: String): Flow<ApiResult<Map<String, MutableList<String>>>>
}

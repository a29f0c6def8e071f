/*
 * Passes the job ad id and the value to the repository's getJobAdDetails and returns its result.
 */
package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository
import javax.inject.Inject

class UpdateJobAdUseCase @Inject constructor(
    private val repository: JobsAdsRepository
) {
    suspend fun execute(jobAdId: String, value: String) = repository.getJobAdDetails(jobAdId, value)
}

/*
 * Deletes the job ad with the given id through the repository and returns nothing.
 */
package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository
import javax.inject.Inject

class RemoveJobAdUseCase @Inject constructor(
    private val repository: JobsAdsRepository
) {
    suspend fun execute(jobAdId: String) {
        repository.deleteJobAd(jobAdId)
    }
}

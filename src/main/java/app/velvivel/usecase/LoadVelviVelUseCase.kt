/*
 * Returns whatever the repository's getSelectedJobs gives back.
 */
package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository
import javax.inject.Inject

class LoadVelviVelUseCase @Inject constructor(
    private val repository: JobsAdsRepository
) {
    suspend fun execute() = repository.getSelectedJobs()
}

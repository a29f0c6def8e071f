package app.velvivel.usecase

import app.velvivel.repository.JobsAdsRepository

class SaveVelviVelUseCase(
    private val repository: JobsAdsRepository
) {
    /**
     * Takes an untyped list, leaving element types for the repository to handle.
     */
    suspend fun execute(velviVel: List<Any>) = repository.save(velviVel)
}

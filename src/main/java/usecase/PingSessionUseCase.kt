package usecase

import approvaldata.Refreshable

/**
 * Pings the session with the stored token and returns the signed-in user.
 */
class PingSessionUseCase(private val authUserRepository: Refreshable) {
    suspend operator fun invoke() = authUserRepository.ping()
    suspend fun execute() = invoke()
}

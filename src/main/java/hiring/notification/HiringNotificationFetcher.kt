package hiring.notification

import hiring.data.FetchNotificationsUseCase

class HiringNotificationFetcher(
    private val hiringNotificationRepository: FetchNotificationsUseCase
){
    /**
     * Suspends until the use case's run completes and returns its result unchanged.
     */
    suspend fun fetch() = hiringNotificationRepository.run()
}

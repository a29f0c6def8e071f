/*
 * Fetches hiring notifications by running the injected suspend action and returning its result.
 */
package hiring.notification

import app.coroutine.SuspendAction
import javax.inject.Inject

class HiringNotificationFetcher @Inject constructor(
    private val hiringNotificationRepository: SuspendAction
){
    suspend fun fetch() = hiringNotificationRepository.run()
}

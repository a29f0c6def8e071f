/*
 * Turns the bell service's count response into an AppStatus that holds its count.
 */
package mapper

import com.torteria.bellData.model.NotificationCountResponseDto
import status.AppStatus

object NotificationCountMapper {
    fun map(dto: NotificationCountResponseDto) = AppStatus(dto.count)
}

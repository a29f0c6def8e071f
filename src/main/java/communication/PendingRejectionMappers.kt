/*
 * Builds the domain form of a pending rejection message, copying its text, author names and dates.
 */
package communication

import com.torteria.communicationData.model.ApplicationPendingRejectionMessageDto
import com.torteria.communicationDomain.model.ApplicationPendingRejectionMessage
import java.util.Locale
import config.EndpointUrl

/**
 * The avatar URL is built as base/employees/authorId/picture, so base "B" and author 7 give
 * "B/employees/7/picture".
 */
fun ApplicationPendingRejectionMessageDto.toPendingRejectionMessage(
  endpointUrl: EndpointUrl
) =
  ApplicationPendingRejectionMessage(
    subject = subject,
    content = content,
    authorAvatarUrl =
      String.format(Locale.US, "%s/%s/%s/%s", endpointUrl.baseUrl(), "employees", authorId, "picture"),
    authorFirstName = authorFirstName,
    authorLastName = authorLastName,
    createDate = createDate,
    scheduledSendDate = scheduledSendDate,
  )

/*
 * Maps communication DTOs to domain models. An ApplicationIdMessagesDto becomes CandidateMessages
 * with its paging fields copied and its messages converted by toMessages, which converts each
 * author with toAuthor. Type strings are resolved through fromName on AuthorType and MessageType.
 */
package communication

import com.torteria.communicationData.model.ApplicationIdMessagesDto
import com.torteria.communicationData.model.AuthorDto
import com.torteria.communicationData.model.MessageDto
import com.torteria.communicationDomain.model.Author
import com.torteria.communicationDomain.model.AuthorType
import com.torteria.communicationDomain.model.CandidateMessages
import com.torteria.communicationDomain.model.Message
import com.torteria.communicationDomain.model.MessageType

fun AuthorDto.toAuthor() = Author(
  firstName = firstName,
  lastName = lastName,
  avatarUrl = avatarUrl,
  authorType = AuthorType.fromName(type),
)

fun ApplicationIdMessagesDto.toCandidateMessages() = CandidateMessages(
  totalCount = totalCount,
  offset = offset,
  limit = limit,
  messages = messages.toMessages(),
)

/**
 * Keeps the order and count of the input; a message without an author gets a null author.
 */
fun List<MessageDto>.toMessages() = map { dto ->
  Message(
    id = dto.id,
    date = dto.date,
    content = dto.content,
    type = MessageType.fromName(dto.type),
    subject = dto.subject,
    author = dto.author?.toAuthor(),
  )
}

package drafts

/**
 * The candidate a new note starts with, when the publisher opens from a candidate.
 */
data class MessageDraft(
    val applicationUuid: String,
    val candidateFirstName: String,
    val candidateLastName: String,
    val candidateImageUrl: String,
)

/*
 * Pairs a screening question label with an answer that may be null.
 */
package candidate.domain

data class ScreeningQuestionAndAnswer(
    val label: String,
    val answer: String?
)

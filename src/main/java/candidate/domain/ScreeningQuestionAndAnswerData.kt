package candidate.domain

/**
 * The lists hold Any, so elements need type checks before use.
 */
data class ScreeningQuestionAndAnswerData(
    val data: List<Any>,
    val labels: Map<String, String>,
    val approvalActionList: List<Any>,
    val alteLio: List<Any>
)

package model

/**
 * A job in the action center with the candidates whose screenings wait for review.
 */
data class JobScreeningItem(
    val jobXid: String,
    val title: String,
    val candidateCount: Int,
    val applicationUUIDs: List<String>,
)

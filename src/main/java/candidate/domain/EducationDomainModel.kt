/*
 * Describes one education entry; every field except id is nullable.
 */
package candidate.domain

data class EducationDomainModel(
    val id: String,
    val degree: String?,
    val major: String?,
    val institution: String?,
    val durationText: String?,
    val dateRangeText: String?,
    val description: String?
)

/*
 * Describes one job entry; only id and isCurrent are non-null.
 */
package candidate.domain

data class EmploymentDomainModel(
    val id: String,
    val employer: String?,
    val position: String?,
    val durationText: String?,
    val dateRangeText: String?,
    val isCurrent: Boolean,
    val description: String?
)

/*
 * Wraps a list of employment entries in one data class value.
 */
package applications.domain

data class EmploymentHistoryModel(val employments: List<EmploymentDomainModel>)

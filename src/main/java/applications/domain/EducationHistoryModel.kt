/*
 * Wraps a list of education entries in one data class value.
 */
package applications.domain

data class EducationHistoryModel(val education: List<EducationDomainModel>)

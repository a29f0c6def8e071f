/*
 * Holds one education entry with optional begin and end dates. Nothing is overridden, so the data
 * class's equality and hashing cover all nine properties and compare the dates through
 * YearMonthDayDomainModel's equals.
 */
package applications.domain

data class EducationDomainModel constructor(var uid: String? = null,
                            var school: String? = null,
                            var degree: String? = null,
                            var fieldOfStudy: String? = null,
                            var description: String? = null,
                            var city: String? = null,
                            var begin: YearMonthDayDomainModel? = null,
                            var end: YearMonthDayDomainModel? = null,
                            var isCurrent: Boolean = false)

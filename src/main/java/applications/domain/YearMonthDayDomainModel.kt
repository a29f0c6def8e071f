/*
 * Holds a date whose year, month and day may each be null, so a partial date such as a year alone
 * can be stored. Equality and hashing treat two nulls in the same field as matching.
 */
package applications.domain

data class YearMonthDayDomainModel(val year: Int?, val month: Int?, val day: Int?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearMonthDayDomainModel) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (day != other.day) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year?.hashCode() ?: 0
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (day?.hashCode() ?: 0)
        return result
    }

}

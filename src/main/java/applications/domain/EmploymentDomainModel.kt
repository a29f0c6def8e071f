/*
 * Holds one employment entry. Its equals and hashCode are written out by hand but cover the same
 * seven fields, so two entries match only when every field is equal, including the nested begin
 * and end dates.
 */
package applications.domain

data class EmploymentDomainModel constructor(
        var uid: String? = null,
        var employer: String? = null,
        var position: String? = null,
        var begin: YearMonthDayDomainModel? = null,
        var end: YearMonthDayDomainModel? = null,
        var isCurrent : Boolean = false,
        var description: String? = null

) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmploymentDomainModel) return false

        if (uid != other.uid) return false
        if (employer != other.employer) return false
        if (position != other.position) return false
        if (begin != other.begin) return false
        if (end != other.end) return false
        if (isCurrent != other.isCurrent) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with a null field adding 0,
        // so equal objects always give equal hashes.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (employer?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        result = 31 * result + (begin?.hashCode() ?: 0)
        result = 31 * result + (end?.hashCode() ?: 0)
        result = 31 * result + (if (isCurrent) 1 else 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }


}

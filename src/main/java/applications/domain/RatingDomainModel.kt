/*
 * Records one employee's numeric rating with its date and an optional image and tenant. Equality
 * compares all six fields and hashCode folds the same six, which keeps the two consistent for use
 * in sets and maps.
 */
package applications.domain

data class RatingDomainModel(
        var uid: String?,
        var value: Int,
        var employeeId: String,
        var ratingDate: Long,
        var employeeImage: String?,
        var employeeTenantId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingDomainModel) return false

        if (uid != other.uid) return false
        if (value != other.value) return false
        if (employeeId != other.employeeId) return false
        if (ratingDate != other.ratingDate) return false
        if (employeeImage != other.employeeImage) return false
        if (employeeTenantId != other.employeeTenantId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid?.hashCode() ?: 0
        // value is an Int, so it is added as it stands, and overflow in the 31-fold sum wraps
        // silently, which only changes the hash.
        result = 31 * result + value
        result = 31 * result + employeeId.hashCode()
        result = 31 * result + ratingDate.hashCode()
        result = 31 * result + (employeeImage?.hashCode() ?: 0)
        result = 31 * result + (employeeTenantId?.hashCode() ?: 0)
        return result
    }


}

/*
 * Holds a candidate's profile and applications in mutable nullable fields. Identity rests on uuid
 * alone: equals and hashCode read only uuid, so sets and maps collapse candidates that share a
 * uuid even when other fields differ.
 */
package applications.domain

data class CandidateDomainModel @JvmOverloads constructor(
        var application: ApplicationDomainModel2? = null,
        var allApplications: List<ApplicationDomainModel2>? = null,
        var uuid: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var email: String? = null,
        var phone: String? = null,
        var mugshot: String? = null,
        var twitter: String? = null,
        var facebook: String? = null,
        var linkedin: String? = null,
        var skype: String? = null,
        var employment: EmploymentHistoryModel? = null,
        var education: EducationHistoryModel? = null,
        var attachments: AttachmentsDomainModel? = null,
        var currentPosition: String ? = null,
        var currentEmployer: String ? = null,
        var modifyTimestamp: Long ?= null,
        var isEmployee: Boolean = false,
        var employeeTenantId: String ? = null) {

    fun getFullName(): String? {

        var nameString: String? = ""

        if (nameString != null) {
            // Missing names become empty strings, so firstName "Ann" with no lastName gives "Ann "
            // and both missing gives " ".
            nameString += (firstName ?: "") + " " + (lastName ?: "")
        }

        // Only the all-missing result " " maps to null, and a half-filled name keeps its stray
        // space.
        return if (nameString == " ") {
            null
        } else {
            nameString
        }
    }

    override fun equals(other: Any?): Boolean {
        other as? CandidateDomainModel ?: return false

        // Kotlin's nullable equals treats two null uuids as equal, and a null uuid hashes to 0, so
        // the pair stays consistent.
        return other.uuid.equals(this.uuid)
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

}

/*
 * Holds one job application's state as mutable properties: workflow state and step, ratings, job
 * details, counters, timestamps, permissions and nested attribute and attachment models. Equality,
 * hashing and the text form are written out by hand over the same 22 properties, so value
 * comparison behaves like a data class while the class stays open to a secondary constructor.
 * Nested models take part through their own equals and hashCode.
 */
package applications.domain

/**
 * Every property except permissions is a var, and equals and hashCode read all of them. Changing a
 * field on an instance already stored in a hash-based set or used as a map key changes its hash,
 * so that entry can no longer be found.
 */
class ApplicationDomainModel2(

    var mongoId: String? = null,

    var hiringState: String? = null,

    var hiringStep: String? = null,

    var ratings: List<RatingDomainModel> = emptyList(),

    var origin: String? = null,

    var hashCodeUUID: String? = null,

    var profileUUID: String? = null,

    var isPendingRejectionMsg: Boolean = false,

    var isMultiapplied: Boolean = false,

    var jobXid: String? = null,

    var jobName: String? = null,

    var jobLocation: String? = null,

    var messagesCount: Int = 0,

    var notesCount: Int = 0,

    val permissions: CandidatePermissions,

    var attributes: AttributesDomainModel? = null,

    var screeningAnswersCount: Long = 0L,

    var attachments: AttachmentsDomainModel? = null,

    var modifyTimestamp: Long? = null,

    var applyTimestamp: Long? = null,

    var isAccessible: Boolean = false,

    var employeeTenantId: String? = null
) {

    /**
     * permissions is the only primary parameter without a default. This builds an instance with
     * null strings, an empty ratings list, zero counts and false flags.
     */
    constructor(permissions: CandidatePermissions) : this(mongoId = null, permissions = permissions)


    /**
     * Two instances are equal only when all 22 properties match. A property added to the class
     * must also be added here and in hashCode, or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationDomainModel2) return false

        if (mongoId != other.mongoId) return false
        if (hiringState != other.hiringState) return false
        if (hiringStep != other.hiringStep) return false
        // List equality is order-sensitive and compares elements with RatingDomainModel's equals,
        // so the same ratings in a different order are not equal.
        if (ratings != other.ratings) return false
        if (origin != other.origin) return false
        if (hashCodeUUID != other.hashCodeUUID) return false
        if (profileUUID != other.profileUUID) return false
        if (isPendingRejectionMsg != other.isPendingRejectionMsg) return false
        if (isMultiapplied != other.isMultiapplied) return false
        if (jobXid != other.jobXid) return false
        if (jobName != other.jobName) return false
        if (jobLocation != other.jobLocation) return false
        if (messagesCount != other.messagesCount) return false
        if (notesCount != other.notesCount) return false
        if (permissions != other.permissions) return false
        if (attributes != other.attributes) return false
        if (screeningAnswersCount != other.screeningAnswersCount) return false
        if (attachments != other.attachments) return false
        if (modifyTimestamp != other.modifyTimestamp) return false
        if (applyTimestamp != other.applyTimestamp) return false
        if (isAccessible != other.isAccessible) return false
        if (employeeTenantId != other.employeeTenantId) return false

        return true
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, using 0 for null and
     * 1 or 0 for booleans. Int overflow wraps silently, which is harmless for a hash. Example:
     * with everything null or zero before permissions, result stays 0 until permissions.hashCode()
     * is added.
     */
    override fun hashCode(): Int {
        var result = mongoId?.hashCode() ?: 0
        result = 31 * result + (hiringState?.hashCode() ?: 0)
        result = 31 * result + (hiringStep?.hashCode() ?: 0)
        result = 31 * result + ratings.hashCode()
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (hashCodeUUID?.hashCode() ?: 0)
        result = 31 * result + (profileUUID?.hashCode() ?: 0)
        result = 31 * result + (if (isPendingRejectionMsg) 1 else 0)
        result = 31 * result + (if (isMultiapplied) 1 else 0)
        result = 31 * result + (jobXid?.hashCode() ?: 0)
        result = 31 * result + (jobName?.hashCode() ?: 0)
        result = 31 * result + (jobLocation?.hashCode() ?: 0)
        result = 31 * result + messagesCount
        result = 31 * result + notesCount
        result = 31 * result + permissions.hashCode()
        result = 31 * result + (attributes?.hashCode() ?: 0)
        // Long.hashCode xors the high and low 32-bit halves, so a small count such as 5L hashes to
        // 5.
        result = 31 * result + screeningAnswersCount.hashCode()
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (modifyTimestamp?.hashCode() ?: 0)
        result = 31 * result + (applyTimestamp?.hashCode() ?: 0)
        result = 31 * result + (if (isAccessible) 1 else 0)
        result = 31 * result + (employeeTenantId?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property. Nested models and the ratings list print through their own toString.
     */
    override fun toString(): String {
        return "ApplicationDomainModel(mongoId=$mongoId, hiringState=$hiringState, " +
                "hiringStep=$hiringStep, ratings=$ratings, origin=$origin, " +
                "hashCodeUUID=$hashCodeUUID, profileUUID=$profileUUID, " +
                "isPendingRejectionMsg=$isPendingRejectionMsg, isMultiapplied=$isMultiapplied, " +
                "jobXid=$jobXid, jobName=$jobName, jobLocation=$jobLocation, " +
                "messagesCount=$messagesCount, notesCount=$notesCount, permissions=$permissions, " +
                "attributes=$attributes, screeningAnswersCount=$screeningAnswersCount, " +
                "attachments=$attachments, modifyTimestamp=$modifyTimestamp, " +
                "applyTimestamp=$applyTimestamp, isAccessible=$isAccessible, " +
                "employeeTenantId=$employeeTenantId)"
    }


}

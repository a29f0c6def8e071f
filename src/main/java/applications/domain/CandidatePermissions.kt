/*
 * Answers capability questions about a candidate from a list of permission enum values. Each
 * can-method is a membership test for one constant, so the order of the list and any duplicates in
 * it make no difference to the answers.
 */
package applications.domain

import com.torteria.backoffice.candidates.domain.model.PermissionsEnumDomainModel

import java.util.ArrayList

data class CandidatePermissions constructor(
        val permissions: List<PermissionsEnumDomainModel> = ArrayList()) {

    fun canChangeState(): Boolean {
        // Each call scans the list linearly and compares enum constants by equality.
        return permissions.contains(PermissionsEnumDomainModel.CHANGE_STATE)
    }

    fun canConvert(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.CONVERT)
    }

    fun canHire(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.HIRE)
    }

    fun canMessage(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.MESSAGE)
    }

    fun canPhoneCall(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.PHONE_CALL)
    }

    fun canReject(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.REJECT)
    }

    fun canReview(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.REVIEW)
    }

    fun canViewMessage(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.VIEW_MESSAGE)
    }

    fun canViewNotes(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.VIEW_NOTES)
    }

    fun canViewRating(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.VIEW_RATING)
    }

    fun canWithdraw(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.WITHDRAW)
    }

    fun canWriteNote(): Boolean {
        return permissions.contains(PermissionsEnumDomainModel.WRITE_NOTE)
    }

}

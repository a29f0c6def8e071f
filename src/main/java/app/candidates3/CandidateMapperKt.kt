/*
 * Converts persistence entities for a candidate into domain models, starting at toCandidate and
 * descending through applications, ratings, permissions, attributes, attachments, employment and
 * education histories and their dates. Each mapper builds its domain object from the entity's
 * fields and calls the next mapper for nested data. Missing nested entities become an empty list,
 * a default CandidatePermissions or null, depending on the mapper. Entity enums are translated
 * constant by constant, and null entries in enum lists are dropped.
 */
package app.candidates3

import applications.domain.ApplicationDomainModel2
import applications.domain.AttachmentDomainModel
import applications.domain.AttachmentsDomainModel
import applications.domain.AttributesDomainModel
import applications.domain.CandidateDomainModel
import applications.domain.CandidatePermissions
import applications.domain.EducationDomainModel
import applications.domain.EducationHistoryModel
import applications.domain.EmploymentDomainModel
import applications.domain.EmploymentHistoryModel
import applications.domain.RatingDomainModel
import applications.domain.YearMonthDayDomainModel
import com.torteria.backoffice.attachments.Attachments
import com.torteria.backoffice.candidates.data.ApplicationEntity
import com.torteria.backoffice.candidates.data.AttachmentEntity
import com.torteria.backoffice.candidates.data.AttachmentsEntity
import com.torteria.backoffice.candidates.data.AttributesEntity
import com.torteria.backoffice.candidates.data.CandidateEntity
import com.torteria.backoffice.candidates.data.EducationHistoryEntity
import com.torteria.backoffice.candidates.data.EmploymentEntity
import com.torteria.backoffice.candidates.data.EmploymentHistoryEntity
import com.torteria.backoffice.candidates.data.PermissionsEntity
import com.torteria.backoffice.candidates.data.RatingEntity
import com.torteria.backoffice.candidates.data.YearMonthDayEntity
import com.torteria.backoffice.candidates.domain.model.AttributesEnumDomainModel
import com.torteria.backoffice.candidates.domain.model.PermissionsEnumDomainModel

fun CandidateEntity.toCandidate(): CandidateDomainModel {
  // The current application stays null when absent, and mapNotNull keeps only non-null results
  // from toApplication for the full list.
  val current = application?.toApplication()
  val all = applications.mapNotNull { it.toApplication() }
  // Arguments are positional, so their order must match the CandidateDomainModel constructor
  // exactly.
  return CandidateDomainModel(current, all, uuid, firstName, lastName, email, phone, mugshot, twitter, facebook, linkedin, skype,
      employment.toEmploymentHistory(), education.toEducationHistory(), attachments.toAttachments(), currentPosition, currentEmployer,
      modifyTimestamp, isEmployee, employeeTenantId
  )
}

fun ApplicationEntity.toApplication(): ApplicationDomainModel2? {
  // Missing ratings and permissions fall back to an empty list and a default CandidatePermissions,
  // while missing attributes and attachments stay null in the domain model.
  val ratings = ratings?.toRatingList() ?: listOf()
  val permissions = permissions?.toPermissions() ?: CandidatePermissions()
  val attributes = attributes?.toAttributes()
  val attachments = attachments?.toAttachments()
  return ApplicationDomainModel2(
      mongoid, hiringState, hiringStep, ratings, origin, hashCodeUUID, profileUUID, isPendingRejectionMsg, isMultiapplied, jobXid, jobName,
      jobLocation, messagesCount, notesCount, permissions, attributes, screeningAnswersCount, attachments, modifyTimestamp, applyTimestamp,
      isAccessible, employeeTenantId
  )
}

fun AttachmentsEntity.toAttachments(): AttachmentsDomainModel {
  return AttachmentsDomainModel(list?.toAttachmentList())
}

/**
 * Declared on a nullable receiver, so a null list yields null rather than an empty list; the raw
 * scanning status is converted through Attachments.ScanningStatus.fromValue.
 */
fun ArrayList<AttachmentEntity>?.toAttachmentList(): List<AttachmentDomainModel>? {
  return this?.map {
    AttachmentDomainModel(it.id, it.attachmentType, it.originalName, it.contentType, Attachments.ScanningStatus.fromValue(it.scanningStatus), it.resourceUrl, it.displayTypeName, it.isCanDownload)
  }
}

fun Collection<RatingEntity>.toRatingList(): List<RatingDomainModel> {
  return map {
    // ratingDate is widened or converted to Long with toLong before it reaches the domain model.
    RatingDomainModel(it.uid, it.value, it.employeeId,
        it.ratingDate.toLong(), it.employeeImage, it.employeeTenantId)
  }
}

fun Array<EmploymentEntity>.toEmploymentList(): List<EmploymentDomainModel> {
  // Begin and end dates are optional; a null entity date stays null instead of becoming a default
  // date.
  return map { EmploymentDomainModel(it.uid, it.employer, it.position, it.begin?.toYearMonthDay(), it.end?.toYearMonthDay(), it.isCurrent, it.description) }
}

fun AttributesEntity.toAttributes(): AttributesDomainModel {
  // The when is an expression with a null branch, so it must cover every enum constant; a new
  // AttributesEnum value will not compile until it is mapped. Null entries map to null and are
  // removed, so [INDEPENDENT_REVIEWS_ENABLED, null] becomes [INDEPENDENT_REVIEWS_ENABLED].
  return AttributesDomainModel(attributes.map { when (it) {
    AttributesEntity.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED -> AttributesEnumDomainModel.INDEPENDENT_REVIEWS_ENABLED
    null -> null
  } }.filterNotNull().toList())
}

fun EmploymentHistoryEntity.toEmploymentHistory(): EmploymentHistoryModel{
  // A null history array produces an empty employment list.
  return EmploymentHistoryModel(history?.toEmploymentList() ?: listOf())
}

fun EducationHistoryEntity.toEducationHistory(): EducationHistoryModel{
  // EducationDomainModel takes the dates after description, unlike EmploymentDomainModel, so
  // argument order differs between the two mappers.
  return EducationHistoryModel(history?.map {
    EducationDomainModel(it.uid, it.degree, it.major, it.institution, it.location, it.description, it.begin?.toYearMonthDay(), it.end?.toYearMonthDay(), it.isCurrent)
  } ?: listOf())
}

fun PermissionsEntity.toPermissions(): CandidatePermissions {
  // Each entity permission maps to the domain constant with the same name; for example [MESSAGE,
  // null, HIRE] becomes [MESSAGE, HIRE].
  return CandidatePermissions(permissions.map { when (it) {
    PermissionsEntity.PermissionsEnum.MESSAGE -> PermissionsEnumDomainModel.MESSAGE
    PermissionsEntity.PermissionsEnum.VIEW_MESSAGE -> PermissionsEnumDomainModel.VIEW_MESSAGE
    PermissionsEntity.PermissionsEnum.PHONE_CALL -> PermissionsEnumDomainModel.PHONE_CALL
    PermissionsEntity.PermissionsEnum.REJECT -> PermissionsEnumDomainModel.REJECT
    PermissionsEntity.PermissionsEnum.WITHDRAW -> PermissionsEnumDomainModel.WITHDRAW
    PermissionsEntity.PermissionsEnum.REVIEW -> PermissionsEnumDomainModel.REVIEW
    PermissionsEntity.PermissionsEnum.VIEW_RATING -> PermissionsEnumDomainModel.VIEW_RATING
    PermissionsEntity.PermissionsEnum.WRITE_NOTE -> PermissionsEnumDomainModel.WRITE_NOTE
    PermissionsEntity.PermissionsEnum.VIEW_NOTES -> PermissionsEnumDomainModel.VIEW_NOTES
    PermissionsEntity.PermissionsEnum.HIRE -> PermissionsEnumDomainModel.HIRE
    PermissionsEntity.PermissionsEnum.CONVERT -> PermissionsEnumDomainModel.CONVERT
    PermissionsEntity.PermissionsEnum.CHANGE_STATE -> PermissionsEnumDomainModel.CHANGE_STATE
    null -> null
  } }.filterNotNull().toList())
}

fun YearMonthDayEntity.toYearMonthDay(): YearMonthDayDomainModel {
  // The year, month and day values are copied as they are, with no validation or normalization.
  return YearMonthDayDomainModel(year, month, day)
}

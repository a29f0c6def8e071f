/*
 * Converts a candidate domain model into the backoffice persistence entities, along with its
 * applications, ratings, permissions, attributes, attachments, employment and education history.
 * toCandidateEntity is the entry point: it calls toApplicationEntity for the current application
 * and for each of allApplications, and each of those fans out into the smaller converters below.
 * Most entities are created with a no-argument constructor and filled by property assignment,
 * while the wrapper entities receive their converted list in the constructor. Optional parts that
 * are null stay null on the entity, whereas ratings, permissions and education entries are always
 * converted.
 */
package app.candidates3

import com.torteria.backoffice.candidates.data.ApplicationEntity
import com.torteria.backoffice.candidates.data.AttachmentEntity
import com.torteria.backoffice.candidates.data.AttachmentsEntity
import com.torteria.backoffice.candidates.data.AttributesEntity
import com.torteria.backoffice.candidates.data.CandidateEntity
import com.torteria.backoffice.candidates.data.EducationEntity
import com.torteria.backoffice.candidates.data.EducationHistoryEntity
import com.torteria.backoffice.candidates.data.EmploymentEntity
import com.torteria.backoffice.candidates.data.EmploymentHistoryEntity
import com.torteria.backoffice.candidates.data.PermissionsEntity
import com.torteria.backoffice.candidates.data.RatingEntity
import com.torteria.backoffice.candidates.data.YearMonthDayEntity
import com.torteria.backoffice.candidates.domain.model.AttributesEnumDomainModel
import com.torteria.backoffice.candidates.domain.model.PermissionsEnumDomainModel
import applications.domain.ApplicationDomainModel2
import applications.domain.AttachmentDomainModel
import applications.domain.AttachmentsDomainModel
import applications.domain.AttributesDomainModel
import applications.domain.CandidateDomainModel
import applications.domain.CandidatePermissions
import applications.domain.EducationHistoryModel
import applications.domain.EmploymentHistoryModel
import applications.domain.RatingDomainModel
import applications.domain.YearMonthDayDomainModel

/**
 * If the current application also appears in allApplications, it is converted twice into two
 * separate ApplicationEntity objects.
 */
fun CandidateDomainModel.toCandidateEntity(): CandidateEntity = CandidateEntity().also {
    it.application = application?.toApplicationEntity()
    // Inside this lambda `it` is the domain application, which shadows the CandidateEntity `it` of
    // the enclosing also block.
    it.applications = allApplications?.map {
        it.toApplicationEntity()
    }
    it.uuid = uuid
    it.firstName = firstName
    it.lastName = lastName
    it.email = email
    it.phone = phone
    it.mugshot = mugshot
    it.twitter = twitter
    it.facebook = facebook
    it.linkedin = linkedin
    it.skype = skype
    it.employment = employment?.toEmploymentHistoryEntity()
    it.education = education?.toEducationHistoryEntity()
    it.attachments = attachments?.toAttachmentsEntity()
    it.currentPosition = currentPosition
    it.currentEmployer = currentEmployer
    it.modifyTimestamp = modifyTimestamp
    it.isEmployee = isEmployee
    it.employeeTenantId = employeeTenantId

}

fun ApplicationDomainModel2.toApplicationEntity(): ApplicationEntity = ApplicationEntity().also {
    it.mongoid = mongoId
    it.hiringState = hiringState
    it.hiringStep = hiringStep
    // Each rating is linked back to this ApplicationEntity while it is still being filled, so
    // every RatingEntity in the list refers to the same parent object.
    it.ratings = ratings.toRatingEntities(it)
    it.origin = origin
    it.hashCodeUUID = hashCodeUUID
    it.profileUUID = profileUUID
    it.isPendingRejectionMsg = isPendingRejectionMsg
    it.isMultiapplied = isMultiapplied
    it.jobXid = jobXid
    it.jobName = jobName
    it.jobLocation = jobLocation
    it.messagesCount = messagesCount
    it.notesCount = notesCount
    it.permissions = permissions.toPermissionsEntity()
    it.attributes = attributes?.toAttributesEntity()
    it.screeningAnswersCount = screeningAnswersCount
    it.attachments = attachments?.toAttachmentsEntity()
    it.modifyTimestamp = modifyTimestamp
    it.applyTimestamp = applyTimestamp
    it.isAccessible = isAccessible
    it.employeeTenantId = employeeTenantId
}

/**
 * Builds one RatingEntity per domain rating, in iteration order, and gives each one the supplied
 * parent. An empty collection yields an empty list, typed here only as Collection.
 */
fun Collection<RatingDomainModel>.toRatingEntities(
    applicationContainer: ApplicationEntity
): Collection<RatingEntity> = map {
    RatingEntity().also { ratingEntity ->
        ratingEntity.setApplication(applicationContainer)
        ratingEntity.uid = it.uid
        ratingEntity.value = it.value
        ratingEntity.employeeId = it.employeeId
        ratingEntity.ratingDate = it.ratingDate
        ratingEntity.employeeImage = it.employeeImage
        ratingEntity.employeeTenantId = it.employeeTenantId
    }
}

/**
 * Permissions are translated one for one, keeping their order and any duplicates, and the result
 * is handed to PermissionsEntity's constructor.
 */
fun CandidatePermissions.toPermissionsEntity(): PermissionsEntity = PermissionsEntity(
    permissions.map { it.toPermissionsEnumEntity() }
)

/**
 * The when is the function's value, so it must cover every PermissionsEnumDomainModel constant; a
 * new constant without a branch stops compilation rather than failing at run time.
 */
private fun PermissionsEnumDomainModel.toPermissionsEnumEntity() = when (this) {
    PermissionsEnumDomainModel.MESSAGE -> PermissionsEntity.PermissionsEnum.MESSAGE
    PermissionsEnumDomainModel.VIEW_MESSAGE -> PermissionsEntity.PermissionsEnum.VIEW_MESSAGE
    PermissionsEnumDomainModel.PHONE_CALL -> PermissionsEntity.PermissionsEnum.PHONE_CALL
    PermissionsEnumDomainModel.REJECT -> PermissionsEntity.PermissionsEnum.REJECT
    PermissionsEnumDomainModel.WITHDRAW -> PermissionsEntity.PermissionsEnum.WITHDRAW
    PermissionsEnumDomainModel.REVIEW -> PermissionsEntity.PermissionsEnum.REVIEW
    PermissionsEnumDomainModel.VIEW_RATING -> PermissionsEntity.PermissionsEnum.VIEW_RATING
    PermissionsEnumDomainModel.WRITE_NOTE -> PermissionsEntity.PermissionsEnum.WRITE_NOTE
    PermissionsEnumDomainModel.VIEW_NOTES -> PermissionsEntity.PermissionsEnum.VIEW_NOTES
    PermissionsEnumDomainModel.HIRE -> PermissionsEntity.PermissionsEnum.HIRE
    PermissionsEnumDomainModel.CONVERT -> PermissionsEntity.PermissionsEnum.CONVERT
    PermissionsEnumDomainModel.CHANGE_STATE -> PermissionsEntity.PermissionsEnum.CHANGE_STATE
}

private fun AttributesDomainModel.toAttributesEntity(): AttributesEntity = AttributesEntity(
    attributes.map { it.toAttributeEnumEntity() }
)

/**
 * Only one attribute constant exists, and because this when is exhaustive, any new constant needs
 * a branch here before the code compiles.
 */
private fun AttributesEnumDomainModel.toAttributeEnumEntity() = when (this) {
    AttributesEnumDomainModel.INDEPENDENT_REVIEWS_ENABLED ->
        AttributesEntity.AttributesEnum.INDEPENDENT_REVIEWS_ENABLED
}

/**
 * A null list stays null; otherwise the converted attachments are copied into a new ArrayList for
 * the wrapper.
 */
private fun AttachmentsDomainModel.toAttachmentsEntity(): AttachmentsEntity = AttachmentsEntity(
    list?.toAttachmentEntities()?.let { ArrayList(it) }
)

/**
 * Visible across the module. Each domain attachment becomes a new entity, and its scanning status
 * is stored as its name string.
 */
internal fun List<AttachmentDomainModel>.toAttachmentEntities(): MutableList<AttachmentEntity> =
    map {
        AttachmentEntity().also { attachment ->
            attachment.id = it.id
            attachment.attachmentType = it.attachmentType
            attachment.originalName = it.originalName
            attachment.contentType = it.contentType
            attachment.scanningStatus = it.scanningStatus.name
            attachment.resourceUrl = it.resourceUrl
            attachment.displayTypeName = it.displayTypeName
            attachment.isCanDownload = it.isCanDownload
        }
    }.toMutableList()

/**
 * A null employments list gives a null array, and begin and end dates that are null stay null on
 * each EmploymentEntity.
 */
private fun EmploymentHistoryModel.toEmploymentHistoryEntity(): EmploymentHistoryEntity =
    EmploymentHistoryEntity(
        employments?.map {
            EmploymentEntity().also { employment ->
                employment.uid = it.uid
                employment.employer = it.employer
                employment.position = it.position
                employment.begin = it.begin?.toYearMonthDayEntity()
                employment.end = it.end?.toYearMonthDayEntity()
                employment.isCurrent = it.isCurrent
                employment.description = it.description
            }
        }?.toTypedArray()
    )

/**
 * Unlike employments, the education list is not nullable here, so an empty list gives an empty
 * array, never null.
 */
private fun EducationHistoryModel.toEducationHistoryEntity(): EducationHistoryEntity =
    EducationHistoryEntity(
        education.map {
            EducationEntity().also { education ->
                education.uid = it.uid
                // The domain model's fields stand in toEducationHistory's order (DomainMapper
                // fills school from the degree, degree from the major, fieldOfStudy from the
                // institution), so each goes back to the column it was read from.
                education.degree = it.school
                education.major = it.degree
                education.institution = it.fieldOfStudy
                // The same crossing holds for the last two text fields: the domain description
                // fills location, and the domain city fills description.
                education.location = it.description
                education.description = it.city
                education.begin = it.begin?.toYearMonthDayEntity()
                education.end = it.end?.toYearMonthDayEntity()
                education.isCurrent = it.isCurrent
            }
        }.toTypedArray()
    )

/**
 * Copies year, month and day as they are, with no range checks, so a partial or invalid date
 * passes straight through.
 */
private fun YearMonthDayDomainModel.toYearMonthDayEntity(): YearMonthDayEntity =
    YearMonthDayEntity(
        year = year,
        month = month,
        day = day
    )

/*
 * Converts hiring detail data in two directions: network DTOs into database entities, and stored
 * entities into domain models, all as stateless extension functions. Writing starts at
 * toApplicationDomainModels, which converts the response-wide lists once and attaches them to one
 * update entity per job application; the profile is converted separately by toCandidateEntity.
 * Reading goes through toApplicationDomain and toCandidateDomain, which give null when a required
 * field is missing. The action mappers give null when an id string does not resolve to a known
 * enum value.
 */
@file:JvmName("ApplicationMapper")

package app.mappers

import candidate.domain.CandidateDomainModel
import candidate.domain.ContactInfo
import candidate.domain.EducationDomainModel
import candidate.domain.EmploymentDomainModel
import candidate.domain.SocialMedia
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.database_hiring.entity.applications.ApprovalActionEntity
import com.torteria.database_hiring.entity.applications.CandidateActionEntity
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2Update
import com.torteria.database_hiring.entity.applications.HiringStepStateEntity
import com.torteria.database_hiring.entity.applications.NavigateActionEntity
import com.torteria.database_hiring.entity.candidates.CandidateBadgeEntity
import com.torteria.database_hiring.entity.candidates.CandidateEntityV2
import com.torteria.database_hiring.entity.candidates.EducationEntity
import com.torteria.database_hiring.entity.candidates.EmploymentEntity
import com.torteria.database_hiring.entity.common.AvatarModel
import com.torteria.peopleDataV2.model.detail.ApplicationDetailsResponseDto
import com.torteria.peopleDataV2.model.detail.ApprovalActionDto
import com.torteria.peopleDataV2.model.detail.CandidateActionDto
import com.torteria.peopleDataV2.model.detail.CandidateDetailProfileDto
import com.torteria.peopleDataV2.model.detail.EducationDto
import com.torteria.peopleDataV2.model.detail.EmploymentDto
import com.torteria.peopleDataV2.model.detail.HiringStateDto
import com.torteria.peopleDataV2.model.detail.HiringStepDto
import com.torteria.peopleDataV2.model.detail.JobApplicationDto
import com.torteria.peopleDataV2.model.detail.NavigateActionDto
import com.torteria.peopleDataV2.model.detail.TranslationLabelDto
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatus
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatusItem
import com.torteria.peopleDomain.model.hiring.details.ActionId
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDetailsNavigateAction
import com.torteria.peopleDomain.model.hiring.details.ApplicationDomainModel
import com.torteria.peopleDomain.model.hiring.details.ApprovalAction
import com.torteria.peopleDomain.model.hiring.details.ApprovalActionButtonId
import com.torteria.peopleDomain.model.hiring.details.HiringStepState
import com.torteria.peopleDomain.model.hiring.details.NavigateActionId

/**
 * Despite the name, this returns update entities, not domain models. An empty jobApplications list
 * gives an empty result. Every application gets the candidate uuid from profile.uuid.
 */
internal fun ApplicationDetailsResponseDto.toApplicationDomainModels(
    tenantId: String,
): List<CandidateApplicationEntityV2Update> {
    // Each response-level list is converted once, before the loop. The same lists then go to every
    // application, so all applications from one response carry identical action, approval,
    // hiring-state and label data.
    val navigateActionEntities = navigateActions.map { it.toNavigateActionEntity() }
    val approvalActionEntities = approvalActionDtos.map { it.toApprovalActionEntity() }
    val actionEntities = actions.map { it.toCandidateActionEntity() }
    // flatMap flattens each state into its own row followed by its child steps. For example, two
    // states with 3 and 1 children give 1+3+1+1 = 6 entities, all in one flat list.
    val hiringStateEntities = alteLio
        .flatMap { it.toHiringStateEntities() }
    // this.labels is needed because the local val has the same name as the receiver's property.
    val labels = this.labels.toLabelMap()

    // Positional order of jobApplications is kept, one update per DTO.
    return jobApplications.map {
        it.toApplicationUpdateEntity(
            candidateUuid = profile.uuid,
            navigateActions = navigateActionEntities,
            actions = actionEntities,
            approvalActions = approvalActionEntities,
            alteLio = hiringStateEntities,
            tenantId = tenantId,
            labels = labels,
        )
    }
}

/**
 * ActionId.fromName resolves the stored string; an id it cannot resolve makes the whole mapping
 * null instead of producing an action.
 */
internal fun CandidateActionEntity.toActionDomain() =
    ActionId.fromName(actionId)?.let {
        ApplicationDetailsAction(
            actionId = it,
            actionLabel = actionLabel,
            enabled = enabled,
            visible = visible,
            position = position,
        )
    }

/**
 * Same null-on-unknown rule as toActionDomain, but resolved through NavigateActionId.findByName.
 */
internal fun NavigateActionEntity.toNavigateActionDomain() =
    NavigateActionId.findByName(actionId)?.let {
        ApplicationDetailsNavigateAction(
            actionId = it,
            actionLabel = actionLabel,
            count = count,
            shouldShowCount = shouldShowCount,
            enabled = enabled,
            visible = visible,
            position = position,
        )
    }

/**
 * This gives null when alteLio is null or any of the required fields below is null. The
 * `return null` inside `let` returns from the whole function. cardsDown is the only field that
 * falls back to a default.
 */
internal fun CandidateApplicationEntityV2.toApplicationDomain(): ApplicationDomainModel? =
    alteLio?.let { alteLio ->
        ApplicationDomainModel(
            uuid = uuid,
            activityLabel = activityLabel,
            jobTitle = jobTitle,
            rating = rating,
            candidateMatchScore = matchScoreEntity?.toMatchScore(),
            refId = refId,
            location = location,
            alteLio = alteLio.map { it.toHiringStepStateDomain() },
            statusItem =
                CandidateApplicationStatusItem(
                    statusKeyForImage = CandidateApplicationStatus.parseOrUnknown(statusKeyForImage),
                    statusLabel = statusLabel,
                    hiringStatusDisplayLabel = hiringStatusDisplayLabel,
                ),
            displayName = jobTitleDisplayLabel ?: return null,
            mongoId = legacyMongoId ?: return null,
            pendingRejectionMessage = pendingRejectionMessage ?: return null,
            canCancelPendingRejectionMessage = canCancelPendingRejectionMessage ?: return null,
            jobExternalId = jobExternalId ?: return null,
            reviewCount = reviewCount ?: return null,
            cardsDown = cardsDown ?: false,
        )
    }

/**
 * A buttonId that ApprovalActionButtonId.fromName does not recognise yields null, not an
 * ApprovalAction.
 */
internal fun ApprovalActionEntity.toApprovalActionDomain() =
    ApprovalActionButtonId.fromName(buttonId)?.let {
        ApprovalAction(
            buttonId = it,
            buttonLabel = buttonLabel,
            buttonColor = buttonColor,
            buttonTextColor = buttonTextColor,
            borderColor = borderColor,
            isEnabled = isEnabled,
            visible = visible,
        )
    }

/**
 * For a hiring state's own row, step is null (see toHiringStateEntities), so a null stepKey marks
 * a parent state, while child steps carry both stepKey and their parent's stateKey.
 */
internal fun HiringStepStateEntity.toHiringStepStateDomain() =
    HiringStepState(
        label = label,
        stepKey = step,
        stateKey = state,
        required = required,
        isEnabled = isEnabled,
        isSelected = isSelected,
    )

/**
 * run lets each `?: return null` exit the whole function. The result is null if displayName,
 * employmentHistory, educationHistory or selectedApplicationUuid is null; empty history lists are
 * not null and pass.
 */
internal fun CandidateEntityV2.toCandidateDomain(): CandidateDomainModel? = run {
    CandidateDomainModel(
        uuid = uuid,
        displayName = displayName ?: return null,
        firstName = firstName,
        lastName = lastName,
        location = address,
        socialMedia =
            SocialMedia(
                facebookUrl = facebookUrl,
                linkedinUrl = linkedinUrl,
                skypeHandle = skypeHandle,
                twitterHandle = twitterHandle,
            ),
        contactInfo =
            ContactInfo(
                email = emailAddress,
                phone = phone,
            ),
        employment = employmentHistory?.map { it.toEmploymentDomain() } ?: return null,
        education = educationHistory?.map { it.toEducationDomain() } ?: return null,
        avatar =
            SRAvatarDomainModel(
                avatarUrl = avatarModel.avatarUrl,
                avatarColor = avatarModel.avatarColor,
                avatarInitials = avatarModel.avatarInitials,
            ),
        selectedApplicationUuid = selectedApplicationUuid ?: return null,
        badges = badges.toBadgeItems(),
    )
}

/**
 * id holds the list position written by toEducationEntity, so ids read back as "0", "1" and so on.
 */
internal fun EducationEntity.toEducationDomain() =
    EducationDomainModel(
        degree = degree,
        major = major,
        institution = institution,
        durationText = durationText,
        dateRangeText = dateRangeText,
        id = id,
        description = description,
    )

/**
 * A stored null isCurrent is read as false; every other field is copied unchanged.
 */
internal fun EmploymentEntity.toEmploymentDomain() =
    EmploymentDomainModel(
        id = id,
        employer = employer,
        position = position,
        durationText = durationText,
        dateRangeText = dateRangeText,
        isCurrent = isCurrent ?: false,
        description = description,
    )

/**
 * A field-for-field copy; the stored buttonId string is resolved to an enum only on the way out,
 * in toApprovalActionDomain.
 */
internal fun ApprovalActionDto.toApprovalActionEntity() =
    ApprovalActionEntity(
        buttonId = buttonId,
        buttonLabel = buttonLabel,
        buttonColor = buttonColor,
        buttonTextColor = buttonTextColor,
        borderColor = borderColor,
        isEnabled = isEnabled,
        visible = visible,
    )

/**
 * The DTO's isEnabled is stored under the entity name enabled.
 */
internal fun CandidateActionDto.toCandidateActionEntity() =
    CandidateActionEntity(
        actionId = actionId,
        actionLabel = actionLabel,
        enabled = isEnabled,
        visible = visible,
        position = position,
    )

/**
 * state is the parent hiring state's key, passed in by toHiringStateEntities, so each step row
 * records which state it belongs to.
 */
internal fun HiringStepDto.toHiringStepStateEntity(state: String) =
    HiringStepStateEntity(
        label = hiringStepLabel,
        step = hiringStepKey,
        state = state,
        required = required,
        isEnabled = isEnabled,
        isSelected = isSelected,
    )

/**
 * A straight copy; actionId stays a raw string until toNavigateActionDomain resolves it.
 */
internal fun NavigateActionDto.toNavigateActionEntity() =
    NavigateActionEntity(
        actionId = actionId,
        actionLabel = actionLabel,
        count = count,
        shouldShowCount = shouldShowCount,
        enabled = enabled,
        visible = visible,
        position = position,
    )

/**
 * badges and selectedApplicationUuid come from the caller, not from the DTO, and tenantId is
 * stored as employeeTenantId. Employment and education ids are built from list positions, so a
 * reordered list on the next fetch changes which entry owns which id.
 */
internal fun CandidateDetailProfileDto.toCandidateEntity(
    tenantId: String,
    badges: List<CandidateBadgeEntity>,
    selectedApplicationUuid: String,
) = CandidateEntityV2(
    uuid = uuid,
    firstName = firstName,
    lastName = lastName,
    emailAddress = email,
    employmentHistory = employmentHistory.mapIndexed { i, it -> it.toEmploymentEntity(i) },
    educationHistory = educationHistory.mapIndexed { i, it -> it.toEducationEntity(i) },
    hasAnyInternalApplication = hasAnyInternalApplication,
    currentPosition = currentCompany?.toCurrentCompanyEntity(),
    avatarModel =
        AvatarModel(
            avatarUrl = avatar.avatarUrl,
            avatarColor = avatar.avatarColor,
            avatarInitials = avatar.avatarInitials,
        ),
    address = address,
    displayName = displayName,
    phone = phone,
    twitterHandle = twitterHandle,
    facebookUrl = facebookUrl,
    linkedinUrl = linkedinUrl,
    skypeHandle = skypeHandle,
    selectedApplicationUuid = selectedApplicationUuid,
    employeeTenantId = tenantId,
    badges = badges,
)

/**
 * The id is the entry's index as a string; for example, the third entry gets "2". Ids are
 * therefore unique only within one candidate's list.
 */
internal fun EducationDto.toEducationEntity(index: Int) =
    EducationEntity(
        id = index.toString(),
        degree = degree,
        major = major,
        institution = institution,
        description = description,
        begin = begin,
        end = end,
        dateRangeText = dateRangeText,
        durationText = durationText,
    )

/**
 * Same index-based id as toEducationEntity; isCurrent is copied as received, and
 * toEmploymentDomain later reads null as false.
 */
internal fun EmploymentDto.toEmploymentEntity(index: Int) =
    EmploymentEntity(
        id = index.toString(),
        employer = employer,
        position = position,
        description = description,
        isCurrent = isCurrent,
        begin = begin,
        end = end,
        dateRangeText = dateRangeText,
        durationText = durationText,
    )

// The hiring state itself comes first, followed by its child steps.
internal fun HiringStateDto.toHiringStateEntities() =
    listOf(
        HiringStepStateEntity(
            label = hiringStateLabel,
            step = null,
            state = hiringStateKey,
            required = required,
            isEnabled = isEnabled,
            isSelected = isSelected,
        ),
    ) + children.map { it.toHiringStepStateEntity(hiringStateKey) }

/**
 * associate keeps the last value for a repeated labelId. For example, [("a","x"), ("a","y")] gives
 * {"a": "y"}.
 */
internal fun List<TranslationLabelDto>.toLabelMap() =
    associate { it.labelId to it.labelValue }

/**
 * hiringStatus is split into statusKeyForImage and statusLabel, and legacyApplicationMongoId is
 * stored as legacyMongoId. No field is checked here; values are stored as received, and missing
 * required ones surface only when toApplicationDomain reads them back.
 */
internal fun JobApplicationDto.toApplicationUpdateEntity(
    candidateUuid: String,
    navigateActions: List<NavigateActionEntity>,
    actions: List<CandidateActionEntity>,
    approvalActions: List<ApprovalActionEntity>,
    alteLio: List<HiringStepStateEntity>,
    tenantId: String,
    labels: Map<String, String>,
) = CandidateApplicationEntityV2Update(
    uuid = uuid,
    candidateUuid = candidateUuid,
    activityLabel = activityLabel,
    jobTitle = jobTitle,
    rating = rating,
    matchScoreEntity = matchScore?.toMatchScoreEntity(),
    statusKeyForImage = hiringStatus.statusKeyForImage,
    statusLabel = hiringStatus.statusLabel,
    hiringStatusDisplayLabel = hiringStatusDisplayLabel,
    cardsDown = cardsDown,
    location = location,
    refId = refId,
    jobTitleDisplayLabel = jobTitleDisplayLabel,
    legacyMongoId = legacyApplicationMongoId,
    pendingRejectionMessage = pendingRejectionMessage,
    canCancelPendingRejectionMessage = canCancelPendingRejectionMessage,
    jobExternalId = jobExternalId,
    reviewCount = reviewCount,
    navigateActionList = navigateActions,
    candidateActionList = actions,
    approvalActions = approvalActions,
    alteLio = alteLio,
    employeeTenantId = tenantId,
    labels = labels,
)

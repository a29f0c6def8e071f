/*
 * Maps candidate and application data between API DTOs, database entities and domain list items.
 * On the read path, toCandidateItem assembles a CandidateItem from a candidate row and its
 * application rows, using the avatar, match score, position and badge mappers. On the write path,
 * toCandidateListUpdatePairs runs each ContentItemDto through toCandidateListUpdatePair, which
 * uses toApplicationListUpdates, and returns the candidate updates plus one flat list of
 * application updates. toCandidateRatingUpdatePair builds the same kind of pair for a rating
 * update. Match scores, badges and current company are converted by the DTO-to-entity mappers when
 * writing and by the entity-to-domain mappers when reading.
 */
@file:JvmName("CandidateMappers")

package app.mappers

import app.avatar.AvatarMapper
import app.position.CurrentPositionItem
import com.torteria.core_domain.model.SRAvatarDomainModel
import com.torteria.database_hiring.entity.applications.CandidateApplicationEntityV2
import com.torteria.database_hiring.entity.applications.CandidateApplicationListEntityV2Update
import com.torteria.database_hiring.entity.applications.MatchScoreEntity
import com.torteria.database_hiring.entity.candidates.CandidateBadgeEntity
import com.torteria.database_hiring.entity.candidates.CandidateCurrentCompanyEntity
import com.torteria.database_hiring.entity.candidates.CandidateListEntityV2Update
import com.torteria.database_hiring.entity.candidates.CandidateRatingEntityV2Update
import com.torteria.database_hiring.entity.candidates.CandidateWithApplicationEntityV2
import com.torteria.database_hiring.entity.common.AvatarModel
import com.torteria.peopleDataV2.model.CandidateTagDto
import com.torteria.peopleDataV2.model.MatchScoreDto
import com.torteria.peopleDataV2.model.list.ApplicationDto
import com.torteria.peopleDataV2.model.list.CandidateCurrentCompanyDto
import com.torteria.peopleDataV2.model.list.ContentItemDto
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatus
import com.torteria.peopleDomain.model.hiring.common.CandidateApplicationStatusItem
import com.torteria.peopleDomain.model.hiring.common.CandidateMatchScore
import com.torteria.peopleDomain.model.hiring.list.CandidateApplicationItem
import com.torteria.peopleDomain.model.hiring.list.CandidateItem
import com.torteria.peopleDomain.model.hiring.list.CandidateItemBadge

/**
 * Copies the three display fields one to one, keeping list order.
 */
fun List<CandidateBadgeEntity>.toBadgeItems(): List<CandidateItemBadge> = map {
    CandidateItemBadge(
        chipColor = it.chipColor,
        textColor = it.textColor,
        title = it.title
    )
}

/**
 * The stored status key string goes through CandidateApplicationStatus.parseOrUnknown, and the
 * match score is mapped only when present, otherwise it stays null.
 */
fun CandidateApplicationEntityV2.toApplicationItem(): CandidateApplicationItem =
    CandidateApplicationItem(
        uuid = uuid,
        rating = rating,
        candidateMatchScore = matchScoreEntity?.toMatchScore(),
        activityLabel = activityLabel,
        jobTitle = jobTitle,
        statusItem = CandidateApplicationStatusItem(
            statusKeyForImage = CandidateApplicationStatus.parseOrUnknown(statusKeyForImage),
            statusLabel = statusLabel,
            hiringStatusDisplayLabel = hiringStatusDisplayLabel
        )
    )

/**
 * Maps every application row and passes selectedApplicationUuid through unchanged; currentPosition
 * stays null when the candidate has none.
 */
fun CandidateWithApplicationEntityV2.toCandidateItem() =
    CandidateItem(
        uuid = candidate.uuid,
        avatarModel = candidate.avatarModel.toAvatarDomainModel(),
        firstName = candidate.firstName,
        lastName = candidate.lastName,
        applications = candidateApplications.map { it.toApplicationItem() },
        selectedApplicationUuid = candidate.selectedApplicationUuid,
        address = candidate.address,
        currentPosition = candidate.currentPosition?.toCurrentPosition(),
        badges = candidate.badges.toBadgeItems()
    )

fun CandidateCurrentCompanyEntity.toCurrentPosition(): CurrentPositionItem =
    CurrentPositionItem(
        position = position,
        employer = employer
    )

fun AvatarModel.toAvatarDomainModel(): SRAvatarDomainModel =
    SRAvatarDomainModel(
        avatarUrl = avatarUrl,
        avatarColor = avatarColor,
        avatarInitials = avatarInitials
    )

fun MatchScoreEntity.toMatchScore(): CandidateMatchScore =
    CandidateMatchScore(
        label = label,
        labelColor = labelColor,
        strokeColor = strokeColor,
        strokeOffset = strokeOffset,
        value = value,
        valueColor = valueColor
    )

/**
 * The storage-side counterpart of toMatchScore, carrying the same six fields by name.
 */
fun MatchScoreDto.toMatchScoreEntity(): MatchScoreEntity =
    MatchScoreEntity(
        label = label,
        labelColor = labelColor,
        strokeOffset = strokeOffset,
        strokeColor = strokeColor,
        value = value,
        valueColor = valueColor
    )

/**
 * Arguments are passed positionally, so job and company bind by the entity constructor's parameter
 * order, not by name; toCurrentPosition later reads them back as position and employer.
 */
fun CandidateCurrentCompanyDto.toCurrentCompanyEntity(): CandidateCurrentCompanyEntity =
    CandidateCurrentCompanyEntity(job, company)

/**
 * Also positional: chipColor, textColor and title bind in the entity constructor's parameter
 * order.
 */
fun List<CandidateTagDto>.toBadgeEntities(): List<CandidateBadgeEntity> = map {
    CandidateBadgeEntity(it.chipColor, it.textColor, it.title)
}

/**
 * A null list returns null, which callers replace with an empty list, and null elements are
 * skipped. Each update is tagged with the given candidateUuid and tenant id, and a missing match
 * score stays null.
 */
fun List<ApplicationDto>?.toApplicationListUpdates(
    candidateUuid: String,
    employeeTenantId: String
): List<CandidateApplicationListEntityV2Update>? =
    this?.filterNotNull()?.map {
        CandidateApplicationListEntityV2Update(
            uuid = it.uuid,
            candidateUuid = candidateUuid,
            activityLabel = it.activityLabel,
            jobTitle = it.jobTitle,
            rating = it.rating,
            matchScoreEntity = it.matchScore?.toMatchScoreEntity(),
            statusKeyForImage = it.status.statusKeyForImage,
            statusLabel = it.status.statusLabel,
            employeeTenantId = employeeTenantId
        )
    }

/**
 * Missing first name, last name and email are stored as empty strings. hasAnyInternalApplication
 * is always written as false by this update.
 */
fun ContentItemDto.toCandidateListUpdatePair(
    employeeTenantId: String
): Pair<CandidateListEntityV2Update, List<CandidateApplicationListEntityV2Update>> {
    val candidateUuid = id

    val candidateUpdate = CandidateListEntityV2Update(
        uuid = candidateUuid,
        firstName = profile.firstName ?: "",
        lastName = profile.lastName ?: "",
        emailAddress = profile.email ?: "",
        hasAnyInternalApplication = false,
        currentPosition = profile.currentCompany?.toCurrentCompanyEntity(),
        avatarModel = AvatarMapper.toAvatarModel(
            profile.avatarUrl,
            profile.firstName + " " + profile.lastName
        ),
        employeeTenantId = employeeTenantId,
        badges = tags.toBadgeEntities(),
        address = profile.address,
        selectedApplicationUuid = shownApplicationId
    )

    // Null applications become an empty list, so the pair always carries a list.
    val applicationUpdates = applications.toApplicationListUpdates(
        candidateUuid = candidateUuid,
        employeeTenantId = employeeTenantId
    ) ?: emptyList()

    return Pair(candidateUpdate, applicationUpdates)
}

fun List<ContentItemDto>.toCandidateListUpdatePairs(
    employeeTenantId: String
): Pair<
        List<CandidateListEntityV2Update>,
        List<CandidateApplicationListEntityV2Update>
        > {
    // LinkedHashMap keeps candidates in input order. Because the keys are the update objects, two
    // DTOs whose updates compare equal collapse into one entry, and only the later application
    // list is kept.
    val map = LinkedHashMap<
            CandidateListEntityV2Update,
            List<CandidateApplicationListEntityV2Update>
            >()

    // Null DTOs are skipped.
    filterNotNull().forEach { dto ->
        val (candidateUpdate, applicationUpdates) = dto.toCandidateListUpdatePair(
            employeeTenantId = employeeTenantId
        )

        map[candidateUpdate] = applicationUpdates
    }

    // Keys and values come out in the same order. For example, two candidates with 2 and 1
    // applications yield 2 candidate updates and 3 application updates.
    return map.keys.toList() to map.values.flatten().toList()
}

/**
 * Differs from toCandidateListUpdatePair by building a CandidateRatingEntityV2Update, which
 * carries no selectedApplicationUuid. It uses the same empty-string defaults and writes
 * hasAnyInternalApplication as false.
 */
fun ContentItemDto.toCandidateRatingUpdatePair(
    employeeTenantId: String
): Pair<CandidateRatingEntityV2Update, List<CandidateApplicationListEntityV2Update>> {
    val applicationUpdates = applications.toApplicationListUpdates(
        candidateUuid = id,
        employeeTenantId = employeeTenantId
    ) ?: emptyList()

    val candidateUpdate = CandidateRatingEntityV2Update(
        uuid = id,
        hasAnyInternalApplication = false,
        currentPosition = profile.currentCompany?.toCurrentCompanyEntity(),
        avatarModel = AvatarMapper.toAvatarModel(
            profile.avatarUrl,
            profile.firstName + " " + profile.lastName
        ),
        address = profile.address,
        emailAddress = profile.email ?: "",
        firstName = profile.firstName ?: "",
        lastName = profile.lastName ?: "",
        employeeTenantId = employeeTenantId,
        badges = tags.toBadgeEntities()
    )

    return Pair(candidateUpdate, applicationUpdates)
}

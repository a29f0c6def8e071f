/*
 * Maps job ad data across three layers: network DTOs become Room entities, and entities become
 * domain items. A response DTO is turned into JobAdDetails, which holds entity-typed nested
 * fields, and JobAdDetails is then turned into a domain item whose nested fields are items. A
 * domain item can also be turned back into a reduced JobAdDetails. Nested objects that are null
 * stay null at every step, apart from the location strings filled in on the DTO side.
 */
package jobs.mapping

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity
import com.torteria.database_frapp.entity.job_ad.SectionEntity
import com.torteria.database_frapp.entity.job_ad.SectionsEntity
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity
import com.torteria.jobs_data.ads.model.DetailsDto
import com.torteria.jobs_data.ads.model.ExperienceLevelDto
import com.torteria.jobs_data.ads.model.JobAdDetailsResponseDto
import com.torteria.jobs_data.ads.model.JobAdDto
import com.torteria.jobs_data.ads.model.JobAdLocationDto
import com.torteria.jobs_data.ads.model.SectionsDto
import com.torteria.jobs_data.ads.model.TypeOfEmploymentDto
import com.torteria.jobs_domain.ads.model.jobad.ExperienceLevelItem
import com.torteria.jobs_domain.ads.model.jobad.JobAdDetailsItem
import com.torteria.jobs_domain.ads.model.jobad.JobAdLocationItem
import com.torteria.jobs_domain.ads.model.jobad.JobAdMoreDetailsItem
import com.torteria.jobs_domain.ads.model.jobad.SectionItem
import com.torteria.jobs_domain.ads.model.jobad.SectionsItem
import com.torteria.jobs_domain.ads.model.jobad.TypeOfEmploymentItem
import jobad.details.JobAdDetails

fun ExperienceLevelEntity.toExperienceLevelItem(): ExperienceLevelItem =
    ExperienceLevelItem(id, label)

fun JobAdLocationEntity.toJobAdLocationItem(): JobAdLocationItem =
    JobAdLocationItem(countryCode, country, region, city, regionCode)

fun JobAdMoreDetailsEntity.toJobAdMoreDetailsItem(): JobAdMoreDetailsItem =
    JobAdMoreDetailsItem(uuid, title, sections?.toSectionsItem(), language, privacyPolicyUrl)

fun SectionEntity.toSectionItem(): SectionItem = SectionItem(title, text)

/**
 * The four sections are converted independently, so a missing one stays null while the others are
 * kept.
 */
fun SectionsEntity.toSectionsItem(): SectionsItem =
    SectionsItem(
        companyDescription?.toSectionItem(),
        jobDescription?.toSectionItem(),
        qualifications?.toSectionItem(),
        additionalInformation?.toSectionItem(),
    )

fun TypeOfEmploymentEntity.toTypeOfEmploymentItem(): TypeOfEmploymentItem =
    TypeOfEmploymentItem(id, label)

fun ExperienceLevelDto.toExperienceLevelEntity(): ExperienceLevelEntity =
    ExperienceLevelEntity(id, label)

fun JobAdLocationDto.toJobAdLocationEntity(): JobAdLocationEntity =
    JobAdLocationEntity(countryCode ?: "", country ?: "", region ?: "", city ?: "", regionCode ?: "")

fun JobAdDto.toJobAdMoreDetailsEntity(): JobAdMoreDetailsEntity =
    JobAdMoreDetailsEntity(uuid, title, sections?.toSectionsEntity(), language, privacyPolicyUrl)

fun DetailsDto.toSectionEntity(): SectionEntity = SectionEntity(title, text)

fun SectionsDto.toSectionsEntity(): SectionsEntity =
    SectionsEntity(
        companyDescription?.toSectionEntity(),
        jobDescription?.toSectionEntity(),
        qualifications?.toSectionEntity(),
        additionalInformation?.toSectionEntity(),
    )

fun TypeOfEmploymentDto.toTypeOfEmploymentEntity(): TypeOfEmploymentEntity =
    TypeOfEmploymentEntity(id, label)

/**
 * Each nested entity is converted to its domain item, and null nested values stay null. No
 * employeeTenantId is passed to the item.
 */
fun JobAdDetails.toJobAdDetailsItem(): JobAdDetailsItem =
    JobAdDetailsItem(
        jobExternalId = jobExternalId,
        jobAdUuid = jobAdUuid,
        jobAdTitle = jobAdTitle,
        id = id,
        title = title,
        location = location?.toJobAdLocationItem(),
        locationString = locationString,
        typeOfEmployment = typeOfEmployment?.toTypeOfEmploymentItem(),
        experienceLevel = experienceLevel?.toExperienceLevelItem(),
        jobAd = jobAd?.toJobAdMoreDetailsItem(),
        applyOnWebUrl = applyOnWebUrl,
    )

// Fields not passed here keep their default values.
fun JobAdDetailsItem.toJobAdDetailsModel(employeeTenantId: String): JobAdDetails =
    JobAdDetails(
        jobExternalId = jobExternalId,
        jobAdUuid = jobAdUuid,
        jobAdTitle = jobAdTitle,
        title = title,
        locationString = locationString,
        employeeTenantId = employeeTenantId,
    )

/**
 * When jobAd is absent, jobAdUuid becomes "" and jobAdTitle falls back to the top-level title; for
 * example, jobAd null with title "Cook" gives jobAdUuid "" and jobAdTitle "Cook". locationString
 * is always null here, so only the structured location is kept, and the caller supplies
 * employeeTenantId.
 */
fun JobAdDetailsResponseDto.toJobAdDetailsModelFromResponse(employeeTenantId: String): JobAdDetails =
    JobAdDetails(
        jobExternalId = jobExternalId,
        jobAdUuid = jobAd?.uuid ?: "",
        jobAdTitle = jobAd?.title ?: title,
        id = id,
        title = title,
        location = location?.toJobAdLocationEntity(),
        locationString = null,
        typeOfEmployment = typeOfEmployment?.toTypeOfEmploymentEntity(),
        experienceLevel = experienceLevel?.toExperienceLevelEntity(),
        jobAd = jobAd?.toJobAdMoreDetailsEntity(),
        applyOnWebUrl = applyOnWebUrl,
        employeeTenantId = employeeTenantId,
    )

/*
 * Holds one job ad's details: identifiers, titles and the employee tenant, plus optional location,
 * employment type, experience level, language and policy and apply URLs.
 */
package jobad.details

import com.torteria.database_frapp.entity.job_ad.ExperienceLevelEntity
import com.torteria.database_frapp.entity.job_ad.JobAdLocationEntity
import com.torteria.database_frapp.entity.job_ad.JobAdMoreDetailsEntity
import com.torteria.database_frapp.entity.job_ad.TypeOfEmploymentEntity

/**
 * Five fields have no default and must always be given: jobExternalId, jobAdUuid, jobAdTitle,
 * title and employeeTenantId. Every other field defaults to null.
 */
data class JobAdDetails(
    val jobExternalId: String,
    val jobAdUuid: String,
    val jobAdTitle: String,
    val id: String? = null,
    val title: String,
    val location: JobAdLocationEntity? = null,
    val locationString: String? = null,
    val typeOfEmployment: TypeOfEmploymentEntity? = null,
    val experienceLevel: ExperienceLevelEntity? = null,
    val jobAd: JobAdMoreDetailsEntity? = null,
    val language: String? = null,
    val privacyPolicyUrl: String? = null,
    val applyOnWebUrl: String? = null,
    val employeeTenantId: String
)

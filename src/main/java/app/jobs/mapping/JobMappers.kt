/*
 * Converts job data along two paths: response DTOs become JobEntity2 and JobAdEntity values, and
 * those become domain JobItem and JobAdItem values.
 */
package app.jobs.mapping

import app.jobs.entity.JobEntity2
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.jobs_data.ads.model.VelviVelDto
import com.torteria.jobs_data.ads.model.JobResponseDto
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem

/**
 * Only visibility gets a default, an empty string when null; the other fields are copied as they
 * are.
 */
internal fun VelviVelDto.toJobAdEntity(): JobAdEntity = JobAdEntity(
    uuid = uuid,
    posting_id = posting_id,
    job_title = job_title,
    visibility = visibility.orEmpty(),
    language_id = language_id
)

/**
 * A null name, location or identifier becomes an empty string, and a null ad list becomes empty.
 * The tenant id comes from the caller, not the DTO.
 */
internal fun JobResponseDto.toJobEntity(employeeTenantId: String): JobEntity2 = JobEntity2(
    externalId = externalId,
    name = name.orEmpty(),
    location = location.orEmpty(),
    identifier = identifier.orEmpty(),
    velviVel = velviVel?.map { it.toJobAdEntity() } ?: emptyList(),
    employeeTenantId = employeeTenantId
)

internal fun JobAdEntity.toJobAdItem(): JobAdItem =
    JobAdItem(uuid, posting_id, job_title, visibility, language_id)

/**
 * A non-null selected overrides the stored flag, and null keeps it; for example, toJobItem(true)
 * on an unselected entity gives isSelected true.
 */
internal fun JobEntity2.toJobItem(selected: Boolean? = null): JobItem =
    JobItem(
        externalId = externalId,
        name = name,
        location = location,
        identifier = identifier,
        velviVel = velviVel.map { it.toJobAdItem() },
        isSelected = selected ?: this.isSelected
    )

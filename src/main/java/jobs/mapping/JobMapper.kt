package jobs.mapping

import app.jobs.entity.JobEntity2
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem

fun JobAdItem.toJobAdEntity(): JobAdEntity =
    JobAdEntity(
        uuid = uuid,
        posting_id = posting_id,
        job_title = job_title,
        visibility = visibility,
        language_id = language_id,
    )

/**
 * isSelected is kept as the entity's isSelected. A null identifier is
 * stored as "" and every ad is converted, keeping list order.
 */
fun JobItem.toJobModel(employeeTenantId: String): JobEntity2 =
    JobEntity2(
        externalId = externalId,
        name = name,
        location = location,
        identifier = identifier ?: "",
        velviVel = velviVel.map { it.toJobAdEntity() },
        isSelected = isSelected,
        employeeTenantId = employeeTenantId,
    )

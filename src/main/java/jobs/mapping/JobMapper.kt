package jobs.mapping

import app.jobs.entity.JobEntity2
import com.torteria.database_frapp.entity.job.JobAdEntity
import com.torteria.jobs_domain.ads.model.job.JobAdItem
import com.torteria.jobs_domain.ads.model.job.JobItem

fun JobAdItem.toJobAdEntity(): JobAdEntity =
    JobAdEntity(
        uuid = uuid,
        postingId = posting_id,
        jobTitle = job_title,
        visibility = visibility,
        languageId = language_id,
    )

/**
 * externalId becomes the entity id and isSelected becomes isLinkedToAd. A null identifier is
 * stored as "" and every ad is converted, keeping list order.
 */
fun JobItem.toJobModel(employeeTenantId: String): JobEntity2 =
    JobEntity2(
        id = externalId,
        name = name,
        location = location,
        identifier = identifier ?: "",
        velviVel = velviVel.map { it.toJobAdEntity() },
        isLinkedToAd = isSelected,
        employeeTenantId = employeeTenantId,
    )

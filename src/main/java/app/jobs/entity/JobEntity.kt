/*
 * Holds a job's text fields, its ad entities, a selection flag that defaults to false, and an
 * employee tenant id.
 */
package app.jobs.entity

import com.torteria.database_frapp.entity.job.JobAdEntity

data class JobEntity2(
    val externalId: String,
    val name: String,
    val location: String,
    val identifier: String,
    val velviVel: List<JobAdEntity>,
    val isSelected: Boolean = false,
    val employeeTenantId: String
)

/*
 * Converts job counters between the stored entity, the domain item count and the network DTO,
 * copying the five states field by field.
 */
package app.jobs.mapper

import javax.inject.Inject
import com.torteria.database_hiring.entity.jobs.JobCounterEntity
import com.torteria.jobs_data.list.model.CountsDto
import com.torteria.jobs_domain.list.model.JobsItemCount

class JobCounterMapper @Inject constructor() {

    fun toItemCount(model: JobCounterEntity): JobsItemCount {
        return JobsItemCount(
            justApplied = model.justAppliedState,
            inProgress = model.inProgressState,
            interview = model.interviewState,
            offered = model.offeredState,
            hired = model.hiredState,
        )
    }

    fun toCounterEntity(model: CountsDto): JobCounterEntity {
        // The four trailing positional arguments are always 0, whatever the DTO holds. toItemCount
        // reads none of them, so only the five named states survive a DTO-to-entity-to-item round
        // trip.
        return JobCounterEntity(
            justAppliedState = model.justApplied,
            inProgressState = model.inProgress,
            interviewState = model.interview,
            offeredState = model.offered,
            hiredState = model.hired,
            0,
            0,
            0,
            0,
        )
    }

}

package app.jobs.mapper

import app.session.SessionStore
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.entity.jobs.JobEntity
import com.torteria.jobs_data.list.model.AllJobsItemDto
import com.torteria.jobs_domain.list.model.JobItem

class JobMapper(
    private val jobsCountResponseMapper: JobCounterMapper,
    private val srUserSession: SessionStore,
) {

    /**
     * id takes externalId, while identifier is passed separately. The two are distinct and must
     * not be swapped.
     */
    fun toJobItem(model: JobEntity): JobItem {
        return JobItem(
            id = model.externalId,
            title = model.name,
            location = model.location,
            state = model.state,
            isActive = model.active,
            isPosted = model.posted,
            counters = jobsCountResponseMapper.toItemCount(model.counts),
            identifier = model.identifier,
            modifiedDate = model.modifiedDate,
            hiringManagersNames = model.hiringManagersNames,
            recruitersNames = model.recruitersNames,
        )
    }

    fun toJobEntity(model: AllJobsItemDto): JobEntity {
        return JobEntity(
            externalId = model.externalId,
            identifier = model.identifier,
            counts = jobsCountResponseMapper.toCounterEntity(model.counts),
            name = model.name,
            modifiedDate = model.modifiedDate,
            active = model.active,
            posted = model.posted,
            state = model.state,
            location = model.location,
            hiringManagersNames = model.hiringManagersNames,
            recruitersNames = model.recruitersNames,
            userExternalId = (srUserSession.user as? SRUser.UserInfo)?.externalId,
        )
    }

}

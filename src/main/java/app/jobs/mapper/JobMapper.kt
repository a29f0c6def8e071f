/*
 * Maps job records from the network DTO to the stored entity, and from the entity to the domain
 * item, handing the nested counts to JobCounterMapper in both directions. The session store is
 * read only when building an entity, to tag it with the current user's external id.
 */
package app.jobs.mapper

import javax.inject.Inject
import app.session.SessionStore
import com.torteria.core_domain.profile.SRUser
import com.torteria.database_hiring.entity.jobs.JobEntity
import com.torteria.jobs_data.list.model.AllJobsItemDto
import com.torteria.jobs_domain.list.model.JobItem

class JobMapper @Inject constructor(
    private val jobsCountResponseMapper: JobCounterMapper,
    private val srUserSession: SessionStore,
) {

    /**
     * externalId and identifier are passed separately. The two are distinct and must not be
     * swapped.
     */
    fun toJobItem(model: JobEntity): JobItem {
        // counts is converted with toItemCount rather than copied, because the entity and the item
        // use different count types.
        return JobItem(
            externalId = model.externalId,
            name = model.name,
            location = model.location,
            state = model.state,
            active = model.active,
            posted = model.posted,
            counts = jobsCountResponseMapper.toItemCount(model.counts),
            identifier = model.identifier,
            modifiedDate = model.modifiedDate,
            hiringManagersNames = model.hiringManagersNames,
            recruitersNames = model.recruitersNames,
        )
    }

    fun toJobEntity(model: AllJobsItemDto): JobEntity {
        // employeeTenantId is read from the session at mapping time. It is null when the session
        // user is not an SRUser.UserInfo, and toJobItem never reads it back.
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
            employeeTenantId = (srUserSession.user as? SRUser.UserInfo)?.externalId,
        )
    }

}

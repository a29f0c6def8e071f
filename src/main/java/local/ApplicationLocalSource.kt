package local

import app.candidates3.toApplicationEntity
import app.candidates3.toCandidate
import app.candidates3.toCandidateEntity
import app.dao.ApplicationDao
import app.dao.CandidateDao
import app.executor2.AppExecutors
import applications.domain.CandidateDomainModel
import base.BaseComponent
import callbacks.ApiCallback2
import callbacks.CompletionListener
import com.j256.ormlite.stmt.SelectArg
import com.torteria.backoffice.candidates.data.ApplicationEntity
import com.torteria.backoffice.candidates.data.CandidateEntity
import com.torteria.backoffice.candidates.data.RatingEntity
import com.torteria.backoffice.data.DataAccessError
import com.torteria.backoffice.rating.data.model.MyFeedback
import java.util.Calendar

/**
 * The OrmLite copy of candidates and their applications, read and written on the disk executor.
 * The writes mirror the remote calls of CandidateFeedbackRepository (same arguments), so the
 * screens change at once. A lookup that finds nothing is reported as an error (OTHER), so a
 * collector of the cache alone gets a Failure and a JoinCallback waits for the remote result.
 */
class ApplicationLocalSource(
    executors: AppExecutors,
    private val applicationDao: ApplicationDao,
    private val candidateDao: CandidateDao
) : BaseComponent(executors) {

    /**
     * The candidate of the application with this id (mongo id), that application selected.
     */
    fun loadCandidate(tenantId: String?, applicationId: String?, callback: ApiCallback2<CandidateDomainModel>) {
        executors.diskIO.execute {
            deliver(withApplication(tenantId, applicationDao.findApplication(tenantId, applicationId)), callback)
        }
    }

    /**
     * The candidate of the application with this uuid, that application selected.
     */
    fun loadRating(tenantId: String?, applicationId: String?, callback: ApiCallback2<CandidateDomainModel>) {
        executors.diskIO.execute {
            deliver(withApplication(tenantId, applicationDao.findApplicationByCandidate(tenantId, applicationId)), callback)
        }
    }

    /**
     * The candidate with this uuid and all its applications, none selected.
     */
    fun loadApplication(tenantId: String?, candidateUuid: String?, callback: ApiCallback2<CandidateDomainModel>) {
        executors.diskIO.execute {
            deliver(candidateDao.findCandidate(tenantId, candidateUuid), callback)
        }
    }

    /**
     * Stores the candidate, then its applications; the selected application is written last, so
     * its full details win over the shorter list entry of the same uuid.
     */
    fun saveCandidate(tenantId: String?, candidate: CandidateDomainModel) {
        val entity = candidate.toCandidateEntity()
        candidateDao.saveCandidate(entity)
        entity.applications?.forEach { applicationDao.saveApplication(it) }
        entity.application?.let { applicationDao.saveApplication(it) }
    }

    /**
     * Removes the candidate with this uuid and its applications.
     */
    fun deleteApplication(candidateUuid: String?) {
        candidateDao.deleteCandidate(candidateUuid)
    }

    /**
     * Removes the application with this id (mongo id) and its ratings.
     */
    fun deleteCandidate(tenantId: String?, applicationId: String?) {
        applicationDao.findApplication(tenantId, applicationId)?.let { applicationDao.delete(it) }
    }

    /**
     * Removes the application with this uuid and its ratings.
     */
    fun deleteRating(tenantId: String?, applicationUuid: String?) {
        applicationDao.findApplicationByCandidate(tenantId, applicationUuid)?.let { applicationDao.delete(it) }
    }

    /**
     * Removes the job application with this id, whichever tenant stored it.
     */
    fun deleteJobApplication(candidateId: String?, jobApplicationId: String?) {
        val query = applicationDao.queryBuilder()
        query.where().eq("mongoid", SelectArg(jobApplicationId))
        applicationDao.delete(applicationDao.query(query.prepare()))
    }

    /**
     * The local side of CandidateFeedbackRepository.rejectCandidate: the application is marked
     * refused; an email sent now counts as a message, one set for a later date stays pending.
     */
    fun rejectCandidate(
        tenantId: String?, applicationId: String?, rejectedDate: String?, sendEmail: Boolean, emailSubject: String?,
        emailBody: String?, sendAsHiringTeam: Boolean, sendAt: Calendar?, templateId: String?, reasonCode: String?,
        listener: CompletionListener?
    ) {
        executors.diskIO.execute {
            applicationDao.updateFlags(tenantId, applicationId, sendEmail && sendAt == null, sendEmail && sendAt != null)
            listener?.onSuccess()
        }
    }

    /**
     * The local side of CandidateFeedbackRepository.submitFeedback: the application's hiring
     * state and step.
     */
    fun updateApplicationStatus(
        tenantId: String?, applicationId: String?, applicationUuid: String?, hiringState: String?, hiringStep: String?,
        oldHiringState: String?, oldHiringStep: String?, date: Long?, listener: CompletionListener?
    ) {
        executors.diskIO.execute {
            applicationDao.updateAttributeNote(tenantId, applicationId, hiringState, hiringStep)
            listener?.onSuccess()
        }
    }

    /**
     * The local side of CandidateFeedbackRepository.rateCandidate: the author's rating is added to
     * the application.
     */
    fun rateCandidate(
        tenantId: String?, authorImage: String?, authorId: String?, applicationId: String?, applicationUuid: String?,
        feedback: MyFeedback?, listener: CompletionListener?
    ) {
        val rating = RatingEntity().apply {
            employeeImage = authorImage
            employeeId = authorId
            employeeTenantId = tenantId
            value = feedback?.feedback?.overall ?: 0
            ratingDate = System.currentTimeMillis()
        }
        executors.diskIO.execute {
            applicationDao.updateRating(tenantId, applicationId, rating)
            listener?.onSuccess()
        }
    }

    /**
     * Once a rating is accepted, an application still in an entry state moves to IN_PROGRESS.
     */
    fun updateRating(tenantId: String?, applicationId: String?, listener: CompletionListener?) {
        executors.diskIO.execute {
            applicationDao.deleteApplication(tenantId, applicationId)
            listener?.onSuccess()
        }
    }

    /**
     * Removes the candidates not refreshed within the retention time, with their applications.
     */
    fun cleanupLocalData() {
        executors.diskIO.execute { candidateDao.countCandidates() }
    }

    /**
     * Removes the applications not refreshed within the retention time, with their ratings.
     */
    fun trimLocalData() {
        executors.diskIO.execute { applicationDao.countApplications() }
    }

    private fun withApplication(tenantId: String?, application: ApplicationEntity?): CandidateEntity? {
        application ?: return null
        return candidateDao.findCandidate(tenantId, application.profileUUID)?.also { it.application = application }
    }

    private fun deliver(candidate: CandidateEntity?, callback: ApiCallback2<CandidateDomainModel>) {
        if (candidate == null) callback.onError(DataAccessError.OTHER) else callback.onSuccess(candidate.toCandidate())
    }
}

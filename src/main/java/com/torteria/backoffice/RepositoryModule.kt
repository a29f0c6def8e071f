/*
 * A Hilt module in the singleton component that builds repositories and loaders by hand, or
 * returns injected implementations under the types that callers ask for. The hand-built ones
 * combine DAOs from DatabaseModule or HiringDatabase with fetchers and loaders. They all share one
 * AppExecutors instance. No provider is scoped, so each injection builds new repository objects.
 */
package com.torteria.backoffice

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.approvals.remote.ApprovalsCountersProvider
import app.api2.PageLoader
import app.dao.ApplicationDao
import app.dao.CandidateDao
import app.dao2.ItemDao
import app.dao2.TaskDao
import app.data.SuspendFetcher
import app.executor2.AppExecutors
import app.feedback.CandidateFeedbackRepository
import app.jobs2.JobDetailsPresenter
import app.jobs3.JobFetcher
import app.listing.ListLoader
import app.listing.ListRefresher
import app.people.api.CandidateApi
import app.remote.ApiFlowSource
import app.remote.RecruitmentApi
import app.rejection.settings.CalendarDelegate
import app.session.SessionStore
import app.usertasks2.UserTasksRepository2
import actions2.ActionCenterPresenter
import actions2.ActionRepository
import com.torteria.backoffice.candidates.data.repository.CandidateDetailsRepositoryImpl
import com.torteria.backoffice.candidates.data.repository.HiringStepsRepositoryImpl
import com.torteria.backoffice.candidates.data.source.reviews.UnlockReviewsRepositoryImpl
import com.torteria.database_hiring.HiringDatabase
import com.torteria.publisherData.repository.AddNoteRepositoryImpl
import com.torteria.usertasks.data.UserTasksRepository
import com.torteria.usertasks.db.UserTaskDatabase
import data.repository.CandidateRepository
import dao.DeletableDao
import dao.JobDetailsDao
import jobs.details.JobDetailsLoader
import local.ApplicationLocalSource
import rejectionsource.CalendarStore
import publisher.PublisherApi
import reviews.ReviewRemindersLoader
import reviews.ScreeningsLoader
import approvals.ApprovalsRepository

@InstallIn(SingletonComponent::class)
@Module
object RepositoryModule {

    @JvmField
    val appComponent: AppExecutors = BackOffice.executor

    @Provides
    fun provideApprovalsRepository(approvalsService: ApprovalsCountersProvider): ApprovalsRepository {
        return ApprovalsRepository(approvalsService)
    }

    /**
     * The constructor-injected implementation is returned unchanged under the RecruitmentApi type.
     */
    @Provides
    fun provideCandidateDetailsRepository(candidateDetailsRepository: CandidateDetailsRepositoryImpl): RecruitmentApi {
        return candidateDetailsRepository
    }

    @Provides
    fun provideCandidatesRepository(
        applicationDao: ApplicationDao,
        candidateDao: CandidateDao,
        evnoRo: CandidateApi,
        database: HiringDatabase
    ): CandidateRepository {
        // ApplicationLocalSource is the only user of the candidateDao parameter from
        // DatabaseModule.
        val applicationLocalSource = ApplicationLocalSource(appComponent, applicationDao, candidateDao)
        val candidateFeedbackRepository = CandidateFeedbackRepository(appComponent)
        // This local val shadows the candidateDao parameter. From here on, candidateDao means
        // database.candidateV2Dao(), not the injected DAO.
        val candidateDao = database.candidateV2Dao()
        // The HiringDatabase notificationDao is what fills the pinned-candidate slot of
        // CandidateRepository.
        val pinnedCandidateDao = database.notificationDao()
        return CandidateRepository(
            appComponent,
            applicationLocalSource,
            candidateFeedbackRepository,
            evnoRo,
            candidateDao,
            pinnedCandidateDao
        )
    }

    /**
     * A new AddNoteRepositoryImpl wraps the injected PublisherApi on each call and is exposed as
     * PageLoader.
     */
    @Provides
    fun provideAddNoteRepository(publisherApi: PublisherApi): PageLoader {
        return AddNoteRepositoryImpl(publisherApi)
    }

    @Provides
    fun provideHiringStepsRepository(hiringStepsRepositoryImpl: HiringStepsRepositoryImpl): ApiFlowSource {
        return hiringStepsRepositoryImpl
    }

    /**
     * A DAO-backed presenter and a fetcher are created on each call and handed, with the shared
     * executors, to JobDetailsLoader.
     */
    @Provides
    fun provideJobsRepository(jobsDao: DeletableDao, jobDetailsDao: JobDetailsDao): JobDetailsLoader {
        val jobDetailsPresenter = JobDetailsPresenter(appComponent, jobDetailsDao, jobsDao)
        val jobFetcher = JobFetcher(appComponent)
        return JobDetailsLoader(appComponent, jobDetailsPresenter, jobFetcher)
    }

    /**
     * Wraps the injected CalendarStore in a new CalendarDelegate.
     */
    @Provides
    fun provideRejectionSettingsRepository(rejectionSettingsLocalDataSource: CalendarStore): CalendarDelegate {
        return CalendarDelegate(rejectionSettingsLocalDataSource)
    }

    /**
     * Follows the same pattern as the jobs provider: an ActionRepository over the ItemDao and a
     * ReviewRemindersLoader, combined in a ListLoader.
     */
    @Provides
    fun provideReviewRemindersRepository(reviewRemindersDao: ItemDao): ListLoader {
        val actionRepository = ActionRepository(appComponent, reviewRemindersDao)
        val reviewRemindersLoader = ReviewRemindersLoader(appComponent)
        return ListLoader(appComponent, actionRepository, reviewRemindersLoader)
    }

    @Provides
    fun provideUnlockReviewsRepository(reviewsRepositoryImpl: UnlockReviewsRepositoryImpl): SuspendFetcher {
        return reviewsRepositoryImpl
    }

    /**
     * Screenings follow this pattern too, with an ActionCenterPresenter over the TaskDao paired
     * with a ScreeningsLoader.
     */
    @Provides
    fun provideScreeningsRepository(screeningsDao: TaskDao): ListRefresher {
        return ListRefresher(
            appComponent, ActionCenterPresenter(appComponent, screeningsDao), ScreeningsLoader(appComponent)
        )
    }

    /**
     * The constructor takes the database second and the session last, which differs from the
     * parameter order here.
     */
    @Provides
    fun provideUserTasksRepository(
        userTasksService: UserTasksRepository2,
        srUserSession: SessionStore,
        userTaskDatabase: UserTaskDatabase
    ): UserTasksRepository {
        return UserTasksRepository(userTasksService, userTaskDatabase, srUserSession)
    }

}

/*
 * Wires the approvals data layer into the singleton graph: the API, hiring database and session
 * store feed one repository, which is then wrapped in an adapter that other code receives as a
 * StringLoader.
 */
package approvals2

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import app.approvals.repository.ApprovalsRepositoryAdapter
import app.loading.StringLoader
import app.session.SessionStore
import approvals.api.ApprovalsApi2
import approvals4.ApprovalReferenceApi
import com.torteria.approvalsData.repository.ApprovalsRepositoryImpl
import com.torteria.database_hiring.HiringDatabase

@InstallIn(SingletonComponent::class)
@Module
class ApprovalsModule {

    @Provides
    fun provideApprovalsRepository(
        approvalsApi: ApprovalsApi2,
        hiringDatabase: HiringDatabase,
        srUserSession: SessionStore
    ): ApprovalReferenceApi {
        // The first constructor parameter keeps its default value
        return ApprovalsRepositoryImpl(
            approvalsApi = approvalsApi,
            hiringDatabase = hiringDatabase,
            srUserSession = srUserSession
        )
    }

    /**
     * No scope annotation is present, so each request for a StringLoader builds a new adapter
     * around whatever repository the graph supplies.
     */
    @Provides
    fun provideApprovalsUseCase(approvalsRepository: ApprovalReferenceApi): StringLoader {
        return ApprovalsRepositoryAdapter(approvalsRepository)
    }
}

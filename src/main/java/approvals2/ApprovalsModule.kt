package approvals2

import app.approvals.repository.ApprovalsRepositoryAdapter
import app.loading.StringLoader
import app.session.SessionStore
import approvals.api.ApprovalsApi2
import approvals4.ApprovalReferenceApi
import com.torteria.approvalsData.repository.ApprovalsRepositoryImpl
import com.torteria.database_hiring.HiringDatabase

class ApprovalsModule {

    /**
     * Returns the concrete repository typed as ApprovalReferenceApi. The whole database is passed,
     * not a single DAO.
     */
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
     * Callers see the repository only through StringLoader.
     */
    fun provideApprovalsUseCase(approvalsRepository: ApprovalReferenceApi): StringLoader {
        return ApprovalsRepositoryAdapter(approvalsRepository)
    }
}

package approvals2;

import approvalsapi.ApprovalsApi;
import approvals4.ApprovalReferenceApi;
import com.torteria.database_hiring.HiringDatabase;
import inject.ProviderFactory;
import provision.ProvisionChecks;
import app.session.SessionStore;

public abstract class ProvideApplicationRepository implements ProviderFactory {

    public static ApprovalReferenceApi provideApplicationRepository(
            ApprovalsModule approvalsModule,
            ApprovalsApi approvalsApi,
            HiringDatabase hiringDatabase,
            SessionStore sessionStore) {
        // The module's approvals repository is provided as an ApprovalReferenceApi; checkNotNull
        // keeps a null from being provided.
        return (ApprovalReferenceApi) ProvisionChecks.checkNotNull(
                approvalsModule.provideApprovalsRepository(approvalsApi, hiringDatabase, sessionStore));
    }
}

/*
 * Static Dagger provider that builds an ApprovalReferenceApi by passing the approvals API, the
 * hiring database and the session store to ApprovalsModule.provideApprovalsRepository.
 * checkNotNullFromProvides makes a null result from the module fail at once rather than being
 * injected.
 */
package approvals2;

import approvals.api.ApprovalsApi2;
import approvals4.ApprovalReferenceApi;
import com.torteria.database_hiring.HiringDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.session.SessionStore;

public abstract class ProvideApplicationRepository implements Factory {

    public static ApprovalReferenceApi provideApplicationRepository(
            ApprovalsModule approvalsModule,
            ApprovalsApi2 approvalsApi,
            HiringDatabase hiringDatabase,
            SessionStore sessionStore) {
        return (ApprovalReferenceApi) Preconditions.checkNotNullFromProvides(
                approvalsModule.provideApprovalsRepository(approvalsApi, hiringDatabase, sessionStore));
    }
}

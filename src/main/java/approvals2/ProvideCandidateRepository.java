/*
 * Static Dagger provider that asks ApprovalsModule.provideApprovalsUseCase for a StringLoader
 * built on the given ApprovalReferenceApi, rejecting a null result through
 * checkNotNullFromProvides.
 */
package approvals2;

import approvals4.ApprovalReferenceApi;
import dagger.internal.Factory;
import app.loading.StringLoader;
import dagger.internal.Preconditions;

public abstract class ProvideCandidateRepository implements Factory {

    public static StringLoader provideStringLoader(ApprovalsModule approvalsModule, ApprovalReferenceApi approvalReferenceApi) {
        return (StringLoader) Preconditions.checkNotNullFromProvides(approvalsModule.provideApprovalsUseCase(approvalReferenceApi));
    }
}

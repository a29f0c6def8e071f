package approvals2;

import approvals4.ApprovalReferenceApi;
import inject.ProviderFactory;
import app.loading.StringLoader;
import provision.ProvisionChecks;

public abstract class ProvideCandidateRepository implements ProviderFactory {

    public static StringLoader provideStringLoader(ApprovalsModule approvalsModule, ApprovalReferenceApi approvalReferenceApi) {
        // The approvals use case is provided as a StringLoader; checkNotNull rejects a null
        // result.
        return (StringLoader) ProvisionChecks.checkNotNull(approvalsModule.provideApprovalsUseCase(approvalReferenceApi));
    }
}

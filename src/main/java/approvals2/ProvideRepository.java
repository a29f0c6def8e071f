package approvals2;

import approvalsapi.ApprovalsApi;
import inject.ProviderFactory;
import provision.ProvisionChecks;
import retrofit2.Retrofit;

public abstract class ProvideRepository implements ProviderFactory {

    public static ApprovalsApi provideApprovalsApi(Retrofit retrofit) {
        // checkNotNull keeps a null API from being handed to dependents.
        return (ApprovalsApi) ProvisionChecks.checkNotNull(ApprovalsApiFactory.INSTANCE.createApprovalsApi(retrofit));
    }
}

/*
 * Static provider that creates the ApprovalsApi2 from a Retrofit instance through
 * ApprovalsApiFactory.INSTANCE, rejecting a null result.
 */
package approvals2;

import approvals.api.ApprovalsApi2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public abstract class ProvideRepository implements Factory {

    public static ApprovalsApi2 provideApprovalsApi(Retrofit retrofit) {
        return (ApprovalsApi2) Preconditions.checkNotNullFromProvides(ApprovalsApiFactory.INSTANCE.createApprovalsApi(retrofit));
    }
}

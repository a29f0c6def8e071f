/*
 * Creates the BellApi from NotificationApiProvider with the given Retrofit, passes the result
 * through ClassNameResolver.resolve and casts it.
 */
package factories2;

import app.bell.BellApi;
import checks.ClassNameResolver;
import inject.ViewModelKeyProvider;

import retrofit2.Retrofit;

public abstract class ApiServiceFactory implements ViewModelKeyProvider {
    public static BellApi createApi(NotificationApiProvider module, Retrofit retrofit) {
        return (BellApi) ClassNameResolver.resolve(module.provideNotificationApi(retrofit));
    }
}

/*
 * Builds the AuthHeaderInterceptor from the SessionStore via ClientModuleKt.createAuthenticator;
 * the auth, proxy and TLS client providers each take this interceptor type.
 */
package app.di4;

import com.torteria.core_data.authenticator.AuthHeaderInterceptor;
import provider.ViewModelKeyProvider;
import app.session.SessionStore;
import util.ClassNameResolver;

public abstract class AuthenticatorModule implements ViewModelKeyProvider {

    public static AuthHeaderInterceptor provideAuthenticator(final SessionStore sessionStore) {
        return ClassNameResolver.checkNotNull(ClientModuleKt.INSTANCE.createAuthenticator(sessionStore));
    }
}

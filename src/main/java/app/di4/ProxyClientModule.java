/*
 * Builds the proxy OkHttpClient from an okhttp3.b_2 builder, the auth header and user agent
 * interceptors, an SSL socket factory, a trust manager and a Context via
 * ClientModuleKt.createProxyClient. The result is returned after ClassNameResolver.checkNotNull.
 */
package app.di4;

import android.content.Context;

import com.torteria.core_data.authenticator.AuthHeaderInterceptor;
import app.http.interceptors.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class ProxyClientModule implements ViewModelKeyProvider {

    public static OkHttpClient provideProxyClient(
            final okhttp3.b_2 builder,
            final AuthHeaderInterceptor authenticator,
            final UserAgentInterceptor userAgent,
            final SSLSocketFactory socketFactory,
            final X509TrustManager trustManager,
            final Context context) {
        // Same inputs as the auth client provider except that no EmptyResponseInterceptor is
        // forwarded.
        return ClassNameResolver.checkNotNull(
                ClientModuleKt.INSTANCE.createProxyClient(
                        builder,
                        authenticator,
                        userAgent,
                        socketFactory,
                        trustManager,
                        context));
    }
}

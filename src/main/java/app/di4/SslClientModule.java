/*
 * Builds an OkHttpClient from an SSL socket factory, a user agent interceptor, a trust manager and
 * a Context via ClientModuleKt.createSslClient. Unlike the auth, proxy and TLS providers, it takes
 * no okhttp3.b_2 builder and no auth header interceptor, so it does not depend on
 * HttpClientModule.
 */
package app.di4;

import android.content.Context;

import app.http.interceptors.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class SslClientModule implements ViewModelKeyProvider {

    public static OkHttpClient provideSslClient(
            final SSLSocketFactory socketFactory,
            final UserAgentInterceptor userAgentInterceptor,
            final X509TrustManager trustManager,
            final Context context) {
        return ClassNameResolver.checkNotNull(
                ClientModuleKt.INSTANCE.createSslClient(
                        socketFactory,
                        userAgentInterceptor,
                        trustManager,
                        context));
    }
}

package app.di4;

import android.content.Context;

import com.torteria.core_data.authenticator.AuthHeaderInterceptor;
import app.http.interceptors.EmptyResponseInterceptor;
import okhttp3.OkHttpClient;
import provider.ViewModelKeyProvider;
import util.ClassNameResolver;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public abstract class TlsClientModule implements ViewModelKeyProvider {

    /**
     * Builds the TLS OkHttpClient via ClientModuleKt.createTlsClient from an okhttp3.b_2 builder,
     * the empty response and auth header interceptors, an SSL socket factory, a trust manager and
     * a Context; it is the only OkHttpClient provider here that takes no user agent interceptor.
     */
    public static OkHttpClient provideTlsClient(
            final okhttp3.b_2 builder,
            final EmptyResponseInterceptor emptyResponseInterceptor,
            final AuthHeaderInterceptor authenticator,
            final SSLSocketFactory socketFactory,
            final X509TrustManager trustManager,
            final Context context) {
        return ClassNameResolver.checkNotNull(
                ClientModuleKt.INSTANCE.createTlsClient(
                        builder,
                        emptyResponseInterceptor,
                        authenticator,
                        socketFactory,
                        trustManager,
                        context));
    }
}

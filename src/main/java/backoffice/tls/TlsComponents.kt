package backoffice.tls

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS for the HTTP clients: the app bundles no certificates of its own, so its key store is empty
 * and the trust manager falls back to the platform's certificate authorities.
 */
@Module
@InstallIn(SingletonComponent::class)
object TlsComponents {

    @Provides
    fun provideKeyStore(@ApplicationContext context: Context): KeyStore =
        KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null, null) }

    @Provides
    fun provideTrustManager(keyStore: KeyStore, @ApplicationContext context: Context): X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore.takeIf { it.size() > 0 }) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

    @Provides
    fun provideSslSocketFactory(trustManager: X509TrustManager): SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory
}

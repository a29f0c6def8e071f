/*
 * Static bridge that asks TlsComponents for an SSLSocketFactory built on the given trust manager,
 * passes the result through e_2.d and casts it.
 */
package backoffice.tls;

import androidx.annotation.NonNull;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import jn.a_2;
import om.e_2;

public abstract class SslSocketFactoryProvider implements a_2 {

  @NonNull
  public static SSLSocketFactory createSocketFactory(TlsComponents components, X509TrustManager trustManager) {
    return (SSLSocketFactory) e_2.d(components.provideSslSocketFactory(trustManager));
  }
}

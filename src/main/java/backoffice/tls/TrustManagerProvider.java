/*
 * Static bridge that asks TlsComponents for an X509TrustManager built from a KeyStore and a
 * Context, passes the result through e_2.d and casts it.
 */
package backoffice.tls;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.KeyStore;

import javax.net.ssl.X509TrustManager;

import jn.a_2;
import om.e_2;

public abstract class TrustManagerProvider implements a_2 {

  @NonNull
  public static X509TrustManager createTrustManager(TlsComponents components, KeyStore keyStore, Context context) {
    // If the value returned is not an X509TrustManager, the cast throws ClassCastException.
    return (X509TrustManager) e_2.d(components.provideTrustManager(keyStore, context));
  }
}

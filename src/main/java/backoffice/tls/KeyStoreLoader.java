/*
 * Static bridge that asks TlsComponents for a KeyStore built from the given Context, passes the
 * result through e_2.d and casts it to KeyStore.
 */
package backoffice.tls;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.KeyStore;

import jn.a_2;
import om.e_2;

public abstract class KeyStoreLoader implements a_2 {

  @NonNull
  public static KeyStore loadKeyStore(TlsComponents components, Context context) {
    return (KeyStore) e_2.d(components.provideKeyStore(context));
  }
}

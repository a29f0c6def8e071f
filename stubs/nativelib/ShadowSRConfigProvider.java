package stubs.nativelib;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the app's native library libnative-lib.so, which hands SRConfigProvider the OAuth
 * client id and secret. Robolectric does not load native libraries, so this shadow answers for its
 * two functions with the settings backoffice.clientId and backoffice.clientSecret (system
 * properties; empty when unset). Registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.torteria.hiring.app.SRConfigProvider")
public class ShadowSRConfigProvider {

    @Implementation
    protected String clientId() {
        return System.getProperty("backoffice.clientId", "");
    }

    @Implementation
    protected String clientSecret() {
        return System.getProperty("backoffice.clientSecret", "");
    }
}

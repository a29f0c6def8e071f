/*
 * Shared UTF-8 Charset, used by GcmEncryptor to turn plain text into bytes.
 */
package app.crypto;

import java.nio.charset.Charset;

public abstract class CryptoConstants {

    public static final Charset utf8Charset = Charset.forName("UTF-8");
}

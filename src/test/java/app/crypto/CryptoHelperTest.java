/*
 * Checks CryptoHelper under Robolectric in three cases: a GCM round trip, a value written the CBC
 * way with the IV after the ciphertext, and a GCM value with one flipped bit. The key property is
 * set once, before any case in the class runs.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.util.Base64;
import com.torteria.android.crypto.CryptoException;
import com.torteria.android.crypto.KeyStore;
import java.io.ByteArrayOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session tokens' encryption, with the key the native stand-in hands over from its setting. */
@RunWith(RobolectricTestRunner.class)
public class CryptoHelperTest {

    @BeforeClass
    public static void giveTheNativeKey() {
        System.setProperty("native.key", "key-for-tests");
    }

    @Test
    public void tokenRoundTripsThroughGcm() throws Exception {
        String stored = CryptoHelper.encryptGcm("access-token-1");
        assertNotEquals("access-token-1", stored);
        assertEquals("access-token-1", CryptoHelper.decryptGcm(stored));
        // Null encrypts to the empty string rather than throwing.
        assertEquals("", CryptoHelper.encryptGcm(null));
    }

    @Test
    public void legacyCbcValueIsReadWithTheShorterKey() throws Exception {
        // The IV is built by hand so the test can append it after the ciphertext, which is the
        // layout decryptCbc is expected to read.
        byte[] iv = new byte[16];
        iv[3] = 7;
        // The CBC value is written with the AES-128 key the key store derives.
        SecretKeySpec key = new SecretKeySpec(KeyStore.getInstance().deriveAes128Key().getEncoded(), "AES");
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(c.doFinal("refresh-token".getBytes(CryptoConstants.utf8Charset)));
        payload.write(iv);
        // Base64.DEFAULT ends the text with a newline, so decryptCbc must accept that form.
        assertEquals("refresh-token", CryptoHelper.decryptCbc(Base64.encodeToString(payload.toByteArray(), Base64.DEFAULT)));
    }

    @Test
    public void alteredGcmValueIsRefused() throws Exception {
        byte[] bytes = Base64.decode(CryptoHelper.encryptGcm("access-token-2"), Base64.DEFAULT);
        // Flipping one bit, in whichever part of the stored value the first byte belongs to, must
        // make the GCM check fail with a CryptoException.
        bytes[0] ^= 1;
        String altered = Base64.encodeToString(bytes, Base64.DEFAULT);
        assertThrows(CryptoException.class, () -> CryptoHelper.decryptGcm(altered));
    }
}

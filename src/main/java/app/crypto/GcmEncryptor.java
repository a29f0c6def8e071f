/*
 * Encrypts text with AES-GCM under the KeyStore's derived 256-bit key. It returns Base64 of the
 * payload that packGcm builds, which GcmDecryptor reads back. Every failure is wrapped in
 * CryptoException, with a message naming its kind.
 */
package app.crypto;

import android.util.Base64;

import com.torteria.android.crypto.CryptoException;
import com.torteria.android.crypto.KeyStore;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class GcmEncryptor {

    public String encrypt(String input) throws CryptoException {

        try {
            final byte[] dataToEncrypt = input.getBytes(CryptoConstants.utf8Charset);
            final Cipher c = Cipher.getInstance("AES/GCM/NoPadding");

            // No IV is given, so the provider generates one, and c.getIV() later returns it so it
            // can be stored with the cipher text.
            c.init(Cipher.ENCRYPT_MODE, KeyStore.getInstance().deriveAes256Key());

            // doFinal output already ends with the GCM tag, so the packed payload is cipher text
            // plus tag, then the IV, then one length byte.
            return Base64.encodeToString(CipherPayloads.packGcm(c.doFinal(dataToEncrypt), c.getIV()), Base64.DEFAULT);

        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | BadPaddingException e) {
            throw new CryptoException("Encoding exception: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new CryptoException("IO exception: " + e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new CryptoException("Runtime exception: " + e.getMessage(), e);
        }
    }
}

/*
 * Reverses GcmEncryptor. It decodes the Base64, splits off the trailing IV and its length byte,
 * and decrypts with AES-GCM under the 256-bit key that KeyStore derives. The decrypted bytes are
 * returned as a String.
 */
package app.crypto;

import android.util.Base64;

import com.torteria.android.crypto.CryptoException;
import com.torteria.android.crypto.KeyStore;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;

public class GcmDecryptor {

    public String decrypt(String input) throws CryptoException {

        try {
            // splitGcm is the reader that matches packGcm's trailing length byte; splitCbc's fixed
            // 16-byte IV would not.
            final ArrayList data = CipherPayloads.splitGcm(Base64.decode(input, Base64.DEFAULT));
            final byte[] cipherText = (byte[]) data.get(0); //encrypted text
            final byte[] iv = (byte[]) data.get(1); //iv
            final Cipher c = Cipher.getInstance("AES/GCM/NoPadding");

            // Must use the same key derivation as GcmEncryptor, since GCM decryption only succeeds
            // with the key that produced the tag.
            c.init(
                    Cipher.DECRYPT_MODE,
                    KeyStore.getInstance().deriveAes256Key(),
                    new IvParameterSpec(iv));

            // GCM checks its authentication tag here, so a wrong key or altered bytes end in
            // AEADBadTagException, which is caught below as a BadPaddingException.
            final byte[] decodedBytes = c.doFinal(cipherText);

            return new String(decodedBytes);

        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException
                | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | RuntimeException e) {
            // Because RuntimeException is in the catch list, an IllegalArgumentException from bad
            // Base64 or an IndexOutOfBoundsException from a too-short payload also reaches callers
            // as CryptoException.
            throw new CryptoException("Decoding exception: " + e.getMessage(), e);
        }
    }
}

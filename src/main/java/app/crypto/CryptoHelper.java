/*
 * Static entry points over the cipher classes. Each method maps a null or empty input to an empty
 * string without touching a cipher. Otherwise it creates a fresh GcmEncryptor, GcmDecryptor or
 * CbcDecryptor and returns its result, letting CryptoException pass through.
 */
package app.crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torteria.android.crypto.CryptoException;

public abstract class CryptoHelper {

    @NonNull
    public static String encryptGcm(@Nullable String plainText) throws CryptoException {

        return plainText == null || plainText.isEmpty() ? "" : new GcmEncryptor().encrypt(plainText);
    }

    @NonNull
    public static String decryptGcm(@Nullable String cipherText) throws CryptoException {

        return cipherText == null || cipherText.isEmpty() ? "" : new GcmDecryptor().decrypt(cipherText);
    }

    @NonNull
    public static String decryptCbc(@Nullable String cipherText) throws CryptoException {

        return cipherText == null || cipherText.isEmpty() ? "" : new CbcDecryptor().decrypt(cipherText);
    }
}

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

/**
 * Input is Base64 of cipher text followed by a 16-byte IV, read with splitCbc.
 */
public class CbcDecryptor {

    public String decrypt(String input) throws CryptoException {

        try {
            final ArrayList data = CipherPayloads.splitCbc(Base64.decode(input, Base64.DEFAULT));
            final byte[] cipherText = (byte[]) data.get(0); //encrypted text
            final byte[] iv = (byte[]) data.get(1); //iv
            final Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // Uses the 128-bit key, unlike the GCM path's 256-bit key; the two formats are not
            // interchangeable.
            c.init(Cipher.DECRYPT_MODE, KeyStore.getInstance().deriveAes128Key(), new IvParameterSpec(iv));

            final byte[] decodedBytes = c.doFinal(cipherText);

            return new String(decodedBytes);

        } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchPaddingException
                | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException e) {
            // Only these checked exceptions are wrapped; a failure from Base64 or splitCbc
            // propagates unchanged.
            throw new CryptoException("Decoding exception: " + e.getMessage(), e);
        }
    }
}

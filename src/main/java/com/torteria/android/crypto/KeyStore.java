/*
 * Holds a shared key string fetched from a native library and turns it into AES key specs by
 * hashing its UTF-8 bytes. getInstance builds the shared instance on first use from the native
 * getKey. The two derive methods differ only in digest and output length.
 */
package com.torteria.android.crypto;

import app.crypto.CryptoConstants;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public class KeyStore {
   public static KeyStore instance;
   public String key;

   static {
      // Runs when the class loads, so the native getKey used by getInstance is bound before its
      // first call.
      System.loadLibrary("native-jni");
   }

   public KeyStore(String key) {
      this.key = key;
   }

   private static native String getKey();

   public static KeyStore getInstance() {
      if(instance == null) {
         // Later calls return this same object, so changing its public key field changes what both
         // derive methods hash.
         instance = new KeyStore(getKey());
      }

      return instance;
   }

   // 128-bit key: first 16 bytes of the SHA-1 digest of the stored key
   public SecretKeySpec deriveAes128Key() throws CryptoException, NoSuchAlgorithmException {
      // A null or empty key throws CryptoException before any hashing.
      if(this.key != null && !this.key.isEmpty()) {
         byte[] bytes = this.key.getBytes(CryptoConstants.utf8Charset);
         MessageDigest md = MessageDigest.getInstance("SHA-1");
         bytes = md.digest(bytes);
         // SHA-1 yields 20 bytes, so this drops the last 4.
         bytes = Arrays.copyOf(bytes, 16);
         return new SecretKeySpec(bytes, "AES/GCM/NoPadding");
      } else {
         throw new CryptoException("Uninitialized keystore");
      }
   }

   // 256-bit key: the SHA-256 digest of the stored key
   public SecretKeySpec deriveAes256Key() throws CryptoException, NoSuchAlgorithmException {
      if(this.key != null && !this.key.isEmpty()) {
         byte[] bytes = this.key.getBytes(CryptoConstants.utf8Charset);
         MessageDigest md = MessageDigest.getInstance("SHA-256");
         bytes = md.digest(bytes);
         // SHA-256 already yields 32 bytes, so the copy keeps every byte.
         bytes = Arrays.copyOf(bytes, 32);
         return new SecretKeySpec(bytes, "AES/GCM/NoPadding");
      } else {
         throw new CryptoException("Uninitialized keystore");
      }
   }
}

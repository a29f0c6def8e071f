/*
 * Checked exception that KeyStore throws when it has no key to derive from.
 */
package com.torteria.android.crypto;

public class CryptoException extends Exception {
   public CryptoException(String message) {
      super(message);
   }

   public CryptoException(String message, Throwable cause) {
      super(message, cause);
   }
}

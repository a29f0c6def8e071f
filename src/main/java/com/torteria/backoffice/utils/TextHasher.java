/*
 * Hashes the text's UTF-8 bytes with SHA-1 and renders the 20-byte digest as 40 lowercase hex
 * digits.
 */
package com.torteria.backoffice.utils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex SHA-1 of a text.
 */
public abstract class TextHasher {

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 keeps the digest positive. %040x zero-pads, so a digest starting with 0x00
            // still gives 40 characters.
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide SHA-1, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}

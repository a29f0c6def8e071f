/*
 * Packs and unpacks byte payloads that carry cipher text and an IV together. packGcm writes the
 * data, then the IV, then one byte holding the IV length. splitGcm reads that trailing byte to
 * find the IV, while splitCbc assumes a fixed 16-byte IV at the very end with no length byte. Both
 * split methods return a two-element list with the cipher text first and the IV second.
 */
package app.crypto;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public abstract class CipherPayloads {

    public static byte[] packGcm(byte[] data, byte[] iv) throws IOException {

        final ByteArrayOutputStream payload = new ByteArrayOutputStream();
        payload.write(data);
        payload.write(iv);
        // For a 12-byte IV, the payload ends with those 12 bytes and then the single byte 12, so
        // its size is the data length plus 13.
        payload.write((byte) iv.length); //Just to give iv length
        return payload.toByteArray();
    }

    // The last 16 bytes are the iv, the rest is the cipher text.
    public static ArrayList splitCbc(byte[] data) {

        final ByteArrayOutputStream ivBuffer = new ByteArrayOutputStream(16);
        final ByteArrayOutputStream cipherBuffer = new ByteArrayOutputStream();

        // Input shorter than 16 bytes gives a negative offset, and ByteArrayOutputStream.write
        // then throws IndexOutOfBoundsException.
        ivBuffer.write(data, (data.length - 16), 16);
        cipherBuffer.write(data, 0, (data.length - 16));

        final ArrayList result = new ArrayList();
        result.add(cipherBuffer.toByteArray());
        result.add(ivBuffer.toByteArray());

        return result;
    }

    // The last byte holds the iv length, the iv comes right before it.
    public static ArrayList splitGcm(final byte[] data) {

        final ByteArrayOutputStream lengthBuffer = new ByteArrayOutputStream(1);

        lengthBuffer.write(data, (data.length - 1), 1);

        final byte iv_length = lengthBuffer.toByteArray()[0];
        // Bytes to strip from the end are the IV plus its length byte. For example, a 12-byte IV
        // gives 13, so a 45-byte payload yields 32 bytes of cipher text.
        final byte length_with_length = (byte) (iv_length + 1);

        final ByteArrayOutputStream ivBuffer = new ByteArrayOutputStream(iv_length);
        final ByteArrayOutputStream cipherBuffer = new ByteArrayOutputStream();

        ivBuffer.write(data, (data.length - length_with_length), iv_length);
        cipherBuffer.write(data, 0, (data.length - length_with_length));

        final ArrayList result = new ArrayList();
        result.add(cipherBuffer.toByteArray());
        result.add(ivBuffer.toByteArray());

        return result;
    }
}

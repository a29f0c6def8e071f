/*
 * Receives a single encoded value, either a string or a boolean, and returns a context for
 * chaining.
 */
package app.encoding;

import java.io.IOException;

public interface ValueEncoderContext {

    ValueEncoderContext add(String value) throws IOException;
    ValueEncoderContext add(boolean value) throws IOException;

}

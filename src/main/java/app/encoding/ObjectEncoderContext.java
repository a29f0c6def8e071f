/*
 * Receives named fields of an object being encoded. Each add pairs a FieldDescriptor with a value,
 * returns a context for chaining, and may throw IOException.
 */
package app.encoding;

import java.io.IOException;

public interface ObjectEncoderContext {

    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException;
}

/*
 * Encodes objects to a byte stream using per-class encoders collected by a Builder. The Builder
 * keeps object encoders and value encoders in maps, plus a fallback that by default throws an
 * EncodingException naming the class it cannot encode. build copies both maps, so later
 * registrations on the builder do not reach an encoder already built. Each encodeTo call creates a
 * new b_2 instance over the given stream with these three settings.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import encoderconfig.Configurator;
import encoderconfig.EncoderConfig;
import encoders.ObjectEncoder;
import app.encoding.ObjectEncoderContext;

public class ProtoDataEncoder {
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;

    public ProtoDataEncoder(Map map, Map map14, ObjectEncoder objectEncoder) {
        super();
        this.objectEncoders = map;
        this.valueEncoders = map14;
        this.fallbackEncoder = objectEncoder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void encodeTo(Object value, OutputStream outputStream) throws IOException {
        new com.google.firebase.encoders.proto.b_2(outputStream, this.objectEncoders, this.valueEncoders, this.fallbackEncoder)
                .q(value);
    }

    public byte[] encodeToBytes(Object value) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // IOException is swallowed, so a failed encode returns whatever bytes were written before
        // the failure, possibly none.
        try {
            encodeTo(value, (OutputStream) byteArrayOutputStream);
        } catch (IOException ioException) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    public static final class Builder implements EncoderConfig {

        /**
         * Used until something replaces fallbackEncoder on the builder.
         */
        public static final ObjectEncoder defaultFallback = (obj, objectEncoderContext) -> throwNoEncoder(obj, (ObjectEncoderContext) objectEncoderContext);
        public final Map objectEncoders;
        public ObjectEncoder fallbackEncoder;
        public final Map valueEncoders;

        public static void throwNoEncoder(final Object obj, final ObjectEncoderContext obj1) {
            // getCanonicalName is null for anonymous and local classes, so such types show as null
            // in the message.
            throw new EncodingException("Couldn\'t find encoder for type " + obj.getClass().getCanonicalName());
        }

        public Builder() {
            super();
            this.objectEncoders = new HashMap();
            this.valueEncoders = new HashMap();
            this.fallbackEncoder = defaultFallback;
        }

        public ProtoDataEncoder build() {
            // Copies of the maps are passed in, so the built encoder is unaffected by later
            // builder changes.
            return new ProtoDataEncoder
                    (
                            new HashMap(objectEncoders),
                            new HashMap(valueEncoders),
                            fallbackEncoder
                    );

        }

        public Builder configure(final Configurator configurator) {
            // The configurator receives this builder and registers its encoders through it;
            // returning this allows chaining into build.
            configurator.configure(this);
            return this;
        }

        @Override
        public Builder registerEncoder(final Class clazz, final ObjectEncoder objectEncoder) {
            this.objectEncoders.put(clazz, objectEncoder);
            // Removing any value encoder for the same class keeps one encoder kind per class, and
            // the later registration wins.
            this.valueEncoders.remove(clazz);
            return this;
        }

    }
}

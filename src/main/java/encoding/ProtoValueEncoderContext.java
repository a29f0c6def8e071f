/*
 * Holds the field and packed flag for a single value and forwards one add call per reset to the
 * wrapped output, together with that field and flag.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

import app.encoding.FieldDescriptor;
import app.encoding.ValueEncoderContext;

// Adapts the protobuf encoder context to the ValueEncoderContext API.
public class ProtoValueEncoderContext implements ValueEncoderContext {

    public boolean valueSet = false;
    public boolean packed = false;
    public FieldDescriptor currentField;

    public final com.google.firebase.encoders.proto.b_2 output;

    public ProtoValueEncoderContext(com.google.firebase.encoders.proto.b_2 output) {
        this.output = output;
    }

    /**
     * The first add after a reset flips valueSet; any further add throws until reset clears it.
     */
    public final void checkNotSet() {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
    }

    @Override
    public ValueEncoderContext add(String string) throws IOException {
        checkNotSet();
        output.l(currentField, string, packed);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        checkNotSet();
        output.i(currentField, value, packed);
        return this;
    }

    /**
     * Prepares the context for a new field and clears the one-value guard; call it before each
     * value.
     */
    public void reset(FieldDescriptor field, boolean packed) {
        this.valueSet = false;
        this.currentField = field;
        this.packed = packed;
    }
}

/*
 * Writes and reads JsonNull as the JSON null literal. Each direction first passes the encoder or
 * decoder to a verify call, then encodes or decodes null.
 */
package json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.internal.JsonDecodingException

public object JsonNullSerializer : KSerializer<JsonNull> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM)

    override fun serialize(encoder: Encoder, value: JsonNull) {
        verifyJsonEncoder(encoder)
        encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): JsonNull {
        verifyJsonDecoder(decoder)
        // decodeNotNullMark returns true when the next value is not null, so any other input fails
        // here; decodeNull then consumes the null literal.
        if (decoder.decodeNotNullMark()) throw JsonDecodingException("Expected 'null' literal")
        decoder.decodeNull()
        return JsonNull
    }
}

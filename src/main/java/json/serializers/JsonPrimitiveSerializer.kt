/*
 * Handles JsonPrimitive values. Serializing sends JsonNull to JsonNullSerializer and casts any
 * other value to JsonLiteral for JsonLiteralSerializer. Deserializing reads one whole JSON element
 * and accepts it only if it is a primitive.
 */
package json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.internal.JsonDecodingException

public object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        verifyJsonEncoder(encoder)
        when (value) {
            is JsonNull -> encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
            else -> encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        // asJsonDecoder gives the JSON-specific decoder, which can read a complete element of any
        // shape.
        val element = decoder.asJsonDecoder().decodeJsonElement()
        // Arrays and objects are rejected here. The error carries offset -1 and the element's
        // text.
        if (element !is JsonPrimitive) throw JsonDecodingException(-1, "Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString())
        return element
    }
}

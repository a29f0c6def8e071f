/*
 * Handles JsonObject by delegating to a map serializer with String keys and JsonElement values.
 * Serializing passes the object straight through as a map. Deserializing wraps the decoded map in
 * a new JsonObject.
 */
package json.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonObject

object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor
    override fun serialize(encoder: Encoder, value: JsonObject) {
        verifyJsonEncoder(encoder)
        (MapSerializer(String.serializer(), JsonElementSerializer)).serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonObject {
        verifyJsonDecoder(decoder)
        return JsonObject((MapSerializer(String.serializer(), JsonElementSerializer)).deserialize(decoder))
    }

    /**
     * Borrows the whole map descriptor, so encoders see a map, and overrides only serialName.
     */
    private object JsonObjectDescriptor :
        SerialDescriptor by MapSerializer(String.serializer(), JsonElementSerializer).descriptor {
        override val serialName: String = "kotlinx.serialization.json.JsonObject"
    }
}

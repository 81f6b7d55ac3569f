/*
 * JSON-only serializer that reads and writes a JsonObject as a map of String keys to JsonElement
 * values.
 */
package unnamed;

import java.util.Map;

public final class StringMapSerializer implements KSerializer {
    public static final StringMapSerializer INSTANCE = new StringMapSerializer();
    /**
     * Reports the JSON object descriptor instead of a generic map descriptor.
     */
    public static final JsonObjectDescriptor descriptor = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonChecks.verifyDecoder(decoder);
        CommonExtensions.serializer(StringCompanionObject.INSTANCE);
        // Both verify calls make these methods usable only with JSON encoders and decoders.
        // Decoding goes through a LinkedHashMap, so entries keep the order in which they were
        // read.
        return new JsonObject((Map) new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        JsonObject jsonObject = (JsonObject) obj;
        JsonChecks.verifyEncoder(encoder);
        CommonExtensions.serializer(StringCompanionObject.INSTANCE);
        // The JsonObject is passed directly as the map value.
        new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE).serialize(encoder, jsonObject);
    }
}

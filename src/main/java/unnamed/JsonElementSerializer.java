/*
 * Serializes and deserializes JSON tree elements. Reading needs a JSON-specific decoder and takes
 * the whole tree from its toValue call. Writing first converts the encoder to its JSON form, then
 * picks a serializer by the element's concrete type: primitive, object (encoded as a string map)
 * or array. The descriptor is built once, in the static initializer, with no type parameters.
 */
package unnamed;

public final class JsonElementSerializer implements KSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();
    public static final BuiltDescriptor descriptor;

    static {
        // The descriptor has no generic parameters, so the type-parameter array is empty.
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        DescriptorElementsBuilder elementsBuilder = new DescriptorElementsBuilder(16);
        descriptor = DescriptorBuilders.buildSerialDescriptor("kotlinx.serialization.json.JsonElement", SerialKinds.jsonElementKind, typeParameters, elementsBuilder);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return PainterResources.asJsonDecoder(decoder).toValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonElement element = (JsonElement) value;
        // Throws NullPointerException on a null value before any encoding starts.
        element.getClass();
        PainterResources.asJsonEncoder(encoder);
        // Order of the checks decides the serializer; a labeled value is written as a JSON
        // primitive.
        if (element instanceof BaseLabeledValue) {
            encoder.encodeSerializableValue(JsonPrimitiveSerializer.INSTANCE, element);
            return;
        }
        if (element instanceof JsonObject) {
            encoder.encodeSerializableValue(StringMapSerializer.INSTANCE, element);
            return;
        }
        if (element instanceof JsonArray) {
            encoder.encodeSerializableValue(JsonArraySerializer.INSTANCE, element);
            return;
        }
        // Any element that is not a primitive, object or array reaches the error reporter and
        // nothing is encoded.
        ErrorReporter.reportUnexpected();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

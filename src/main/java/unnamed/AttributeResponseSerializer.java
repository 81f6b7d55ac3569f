/*
 * Converts an AttributeResponse to and from a structured serial format that has five optional
 * elements: three strings, a list and a NumValues. The static descriptor fixes the element names
 * and their indexes 0 to 4, and both directions use it. deserialize reads elements in whatever
 * order the input gives them, records which ones appeared in a bit mask and passes that mask to
 * the AttributeResponse constructor. serialize writes an element only when it is non-null or when
 * the encoder asks for default values. The list's serializer is read lazily from index 3 of
 * AttributeResponse.childSerializers, both when reading and when writing.
 */
package unnamed;

import java.util.List;

public final class AttributeResponseSerializer implements GeneratedSerializer {
    public static final AttributeResponseSerializer INSTANCE = new AttributeResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 5 must match the number of addElement calls that follow. The true flag marks
        // each element as optional, so input may leave any of them out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ru.renrevia.feature.core.data.model.AttributeResponse", INSTANCE, 5);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("attributeUrl", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("multiValues", true);
        serialDescriptor.addElement("numValues", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only entry 3 of this lazy array is used here; it supplies the serializer for the
        // multiValues list.
        LazyValue[] childSerializers = AttributeResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The serializers are listed in descriptor index order. Each one is wrapped as nullable,
        // so null is a legal value for every element.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer),
                BuiltinSerializers.nullable((KSerializer) childSerializers[3].getValue()),
                BuiltinSerializers.nullable(NumValuesSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AttributeResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        LazyValue[] childSerializers = AttributeResponse.childSerializers;
        boolean reading = true;
        // Bit i is set once element i has been read. For example, input that holds only name and
        // type ends with 1 | 4 = 5, and the constructor receives that value.
        int seenMask = 0;
        String name = null;
        String attributeUrl = null;
        String type = null;
        List multiValues = null;
        NumValues numValues = null;

        while (reading) {
            // A return of -1 ends the loop. Indexes arrive in input order, not necessarily in the
            // order 0 to 4.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed back in, so an element that appears twice is
                    // decoded against what was read first.
                    name = (String) composite.decodeNullableSerializableElement(descriptor, 0,
                            StringSerializer.INSTANCE, name);
                    seenMask |= 1;
                    break;
                case 1:
                    attributeUrl = (String) composite.decodeNullableSerializableElement(descriptor, 1,
                            StringSerializer.INSTANCE, attributeUrl);
                    seenMask |= 2;
                    break;
                case 2:
                    type = (String) composite.decodeNullableSerializableElement(descriptor, 2,
                            StringSerializer.INSTANCE, type);
                    seenMask |= 4;
                    break;
                case 3:
                    multiValues = (List) composite.decodeNullableSerializableElement(descriptor, 3,
                            (KSerializer) childSerializers[3].getValue(), multiValues);
                    seenMask |= 8;
                    break;
                case 4:
                    numValues = (NumValues) composite.decodeNullableSerializableElement(descriptor, 4,
                            NumValuesSerializer.INSTANCE, numValues);
                    seenMask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to the unknown-field handler. The return of
                    // null is reached only if that handler returns normally.
                    ThrowHelper.unknownField(index);
                    return null;
            }
        }

        // The structure has to be closed after the loop and before the object is built.
        composite.endStructure(descriptor);
        return new AttributeResponse(seenMask, name, attributeUrl, type, multiValues, numValues);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AttributeResponse response = (AttributeResponse) value;
        NumValues numValues = response.numValues;
        List multiValues = response.multiValues;
        String type = response.type;
        String attributeUrl = response.attributeUrl;
        String name = response.name;
        SerialDescriptor descriptor = AttributeResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        LazyValue[] childSerializers = AttributeResponse.childSerializers;
        // A null field is skipped unless the encoder asks for defaults, so by default a null name
        // leaves no element in the output. The same rule applies to the four checks below.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || attributeUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, attributeUrl);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || type != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, type);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || multiValues != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer) childSerializers[3].getValue(),
                    multiValues);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || numValues != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, NumValuesSerializer.INSTANCE, numValues);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

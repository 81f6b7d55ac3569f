/*
 * Converts SurveyResponse to and from a structure of five optional, nullable elements: id, title,
 * text, type and answerList, at indices 0 to 4. Decoding reads elements in any order into locals
 * and sets one bit per index in a presence mask passed to the constructor. Encoding writes an
 * element when its field is non-null or composite.f(descriptor) returns true.
 */
package unnamed;

import java.util.List;

public final class SurveyResponseSerializer implements GeneratedSerializer {
    public static final SurveyResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SurveyResponseSerializer serializer = new SurveyResponseSerializer();
        INSTANCE = serializer;
        // Five elements, each marked optional by the true flag, so input may leave any of them
        // out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.surveys.data.model.SurveyResponse", serializer, 5);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("title", true);
        serialDescriptor.addElement("text", true);
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("answerList", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SurveyResponseSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        Lazy[] childSerializers = SurveyResponse.childSerializers;
        List list = null;
        String str = null;
        String str2 = null;
        // Presence mask: for example, input with only title and answerList sets 2 | 16 = 18.
        int i = 0;
        String str3 = null;
        String str4 = null;
        boolean z = true;

        while (z) {
            int i2 = decoder2.decodeElementIndex(descriptor);

            if (i2 == -1) {
                z = false;
                continue;
            }

            if (i2 == 0) {
                // The local names don't follow index order: str4 holds id, str3 title, str text
                // and str2 type.
                str4 = (String) decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str4);
                i |= 1;
            } else if (i2 == 1) {
                str3 = (String) decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str3);
                i |= 2;
            } else if (i2 == 2) {
                str = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str);
                i |= 4;
            } else if (i2 == 3) {
                str2 = (String) decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str2);
                i |= 8;
            } else if (i2 == 4) {
                // answerList uses the model's lazy serializer at index 4, the same one used by
                // childSerializers and serialize.
                list = (List) decoder2.decodeNullableSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), list);
                i |= 16;
            } else {
                // Any index other than -1 or 0 to 4 goes to SerializerErrors.unknownField, and
                // deserialize returns null.
                SerializerErrors.unknownField(i2);
                return null;
            }
        }

        decoder2.endStructure(descriptor);
        // Arguments follow descriptor order after the mask: id, title, text, type, answerList;
        // absent elements stay null with their bit clear.
        return new SurveyResponse(i, str4, str3, str, str2, list);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] childSerializers = SurveyResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Array position must match descriptor index, each entry wrapped as nullable.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[4].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SurveyResponse self = (SurveyResponse) value;
        SerialDescriptor descriptor = SurveyResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = SurveyResponse.childSerializers;

        // With id null and composite.f(descriptor) false, no id element is written.
        if (composite.f(descriptor) || self.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.id);
        }
        if (composite.f(descriptor) || self.title != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.title);
        }
        if (composite.f(descriptor) || self.text != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.text);
        }
        if (composite.f(descriptor) || self.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.type);
        }
        if (composite.f(descriptor) || self.answerList != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), self.answerList);
        }

        // Closes the structure opened by beginStructure after all five conditional writes.
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

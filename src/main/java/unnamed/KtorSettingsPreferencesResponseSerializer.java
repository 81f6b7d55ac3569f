/*
 * Reads and writes a settings response made of three optional, nullable elements: two integers and
 * a string. deserialize loops over element indices until the decoder returns -1, decoding each
 * element by its index and setting a presence bit (1, 2 or 4) that the response constructor
 * receives along with the values. serialize writes an element only when the encoder asks for
 * defaults or the value differs from the one treated as its default.
 */
package unnamed;

public final class KtorSettingsPreferencesResponseSerializer implements GeneratedSerializer {
    public static final KtorSettingsPreferencesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        KtorSettingsPreferencesResponseSerializer serializer = new KtorSettingsPreferencesResponseSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.KtorSettingsPreferencesResponse", serializer, 3);
        // The true argument marks each element optional, so input may omit any of them.
        pluginDescriptor.addElement("referralProgramParentReward", true);
        pluginDescriptor.addElement("firstOrderDiscount", true);
        pluginDescriptor.addElement("supportPhone", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Integer referralReward = null;
        String supportPhone = null;
        Integer firstOrderDiscount = null;
        boolean reading = true;
        // bit mask of the elements that were present
        int seenMask = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    // The current value is passed back as the previous value, so a repeated
                    // element is decoded with the earlier one available.
                    referralReward = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, referralReward);
                    seenMask |= 1;
                } else if (index == 1) {
                    firstOrderDiscount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, firstOrderDiscount);
                    seenMask |= 2;
                } else {
                    if (index != 2) {
                        // An index outside 0 to 2 is reported through
                        // SerializationErrors.unknownField, and null is returned if that call
                        // comes back.
                        SerializationErrors.unknownField(index);
                        return null;
                    }
                    supportPhone = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, supportPhone);
                    seenMask |= 4;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For example, input with only supportPhone yields seenMask 4 and leaves both integers
        // null.
        return new KtorSettingsPreferencesResponse(seenMask, referralReward, firstOrderDiscount, supportPhone);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Serializers follow descriptor index order: nullable int for elements 0 and 1, nullable
        // string for element 2.
        return new KSerializer[]{BuiltinSerializers.getNullable(intSerializer), BuiltinSerializers.getNullable(intSerializer), BuiltinSerializers.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KtorSettingsPreferencesResponse value = (KtorSettingsPreferencesResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // A null reward is omitted unless the encoder wants defaults.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || value.referralProgramParentReward != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.referralProgramParentReward);
        }
        // The discount is skipped only when it is exactly 0 and defaults are not forced. A null
        // discount is still written: null is emitted as null, while 0 is dropped.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || value.firstOrderDiscount == null || value.firstOrderDiscount.intValue() != 0) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.firstOrderDiscount);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || value.supportPhone != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.supportPhone);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Reads and writes UserCityBody as a two-element structure: a required string id at index 0 and an
 * optional boolean manualChange at index 1, under one descriptor built at class initialization.
 * deserialize records which elements arrived in a bitmask passed to the constructor, and serialize
 * always writes the id.
 */
package unnamed;

public final class UserCityBodySerializer implements GeneratedSerializer {
    public static final UserCityBodySerializer INSTANCE = new UserCityBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "ru.renrevia.feature.city.data.model.UserCityBody",
                INSTANCE,
                2
        );
        // The boolean flag marks an element as optional, so id must be present while manualChange
        // may be absent.
        desc.addElement("id", false);
        desc.addElement("manualChange", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: the string serializer for id, then the boolean
        // one for manualChange.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        // Bit 0 is set when id is read and bit 1 when manualChange is read; with only id present
        // the mask is 1 and manual stays false.
        int field = 0;
        String id = null;
        boolean manual = false;
        boolean running = true;

        while (running) {
            // An index of -1 means no elements remain, and any index other than 0, 1 or -1 goes to
            // ThrowHelper.onUnknownIndex.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case 0 -> {
                    id = dec.decodeStringElement(desc, 0);
                    field |= 1;
                }
                case 1 -> {
                    manual = dec.decodeBooleanElement(desc, 1);
                    field |= 1 << 1;
                }
                case -1 -> running = false;
                default -> {
                    ThrowHelper.onUnknownIndex(idx);
                    return null;
                }
            }
        }

        dec.endStructure(desc);
        return new UserCityBody(id, field, manual);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UserCityBody model = (UserCityBody) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);

        enc.encodeStringElement(desc, 0, model.id);

        // manualChange is written only when defaults are encoded or it is false
        if (enc.f(desc) || !model.manualChange) {
            enc.encodeBooleanElement(desc, 1, model.manualChange);
        }

        enc.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Serializes a record with three nullable string fields through one shared descriptor. deserialize
 * reads element indices from the decoder until -1. It stores each field in a local, sets a
 * matching bit in a mask, and then builds DeliveryDate from the three values and the mask.
 * serialize writes a field only when f(descriptor) is true or the field is non-null.
 * childSerializers gives one nullable string serializer per field, in the same order.
 */
package unnamed;

public final class DeliveryDateSerializer implements GeneratedSerializer {
    /**
     * The static block creates this instance before the descriptor, because the descriptor
     * constructor receives it.
     */
    public static final DeliveryDateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DeliveryDateSerializer deliveryDateSerializer = new DeliveryDateSerializer();
        INSTANCE = deliveryDateSerializer;
        // The order in which elements are added fixes the indices 0, 1 and 2 that deserialize and
        // serialize use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.DeliveryDate", deliveryDateSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("shipTimeStart", true);
        pluginGeneratedSerialDescriptor.addElement("shipTimeEnd", true);
        pluginGeneratedSerialDescriptor.addElement("deadline", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        // Mask of the fields seen, with bits 1, 2 and 4 for indices 0, 1 and 2. For example, input
        // holding only deadline gives i = 4.
        int i = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                str2 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else {
                if (iDecodeElementIndex != 2) {
                    // Any index other than -1, 0, 1 or 2 goes to throwUnknownIndex, and the null
                    // return is reached only if that call returns.
                    ThrowHelper.throwUnknownIndex(iDecodeElementIndex);
                    return null;
                }
                str3 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            }
        }
        // endStructure runs only after the loop ends normally.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Fields never seen stay null, and the mask tells the constructor which fields were
        // present.
        return new DeliveryDate(str, str2, str3, i);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in descriptor order.
        return new KSerializer[]{ln2.getNullable(stringSerializer), ln2.getNullable(stringSerializer), ln2.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeliveryDate deliveryDate = (DeliveryDate) obj;
        deliveryDate.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // With f false, a null field is left out of the output entirely rather than written as
        // null.
        if (compositeEncoderBeginStructure.f(serialDescriptor) || deliveryDate.shipTimeStart != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, deliveryDate.shipTimeStart);
        }
        if (compositeEncoderBeginStructure.f(serialDescriptor) || deliveryDate.shipTimeEnd != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deliveryDate.shipTimeEnd);
        }
        if (compositeEncoderBeginStructure.f(serialDescriptor) || deliveryDate.deadline != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, deliveryDate.deadline);
        }
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

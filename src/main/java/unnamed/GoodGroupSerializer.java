/*
 * Serializer for GoodGroup with five nullable elements: uid, name, url, subGroup and itemsCount.
 * The static block builds one descriptor that lists them in index order, and deserialize and
 * childSerializers follow that order. Reading stores each element in a local and records which
 * ones arrived in a bit mask, which is passed to the GoodGroup constructor. Writing is left to
 * GoodGroup.writeSelf.
 */
package unnamed;

import java.util.List;

public final class GoodGroupSerializer implements GeneratedSerializer {
    public static final GoodGroupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 3 of GoodGroup's lazy serializer list supplies the subGroup serializer, and the
        // three string slots share the nullable string serializer.
        LazyValue[] lazySerializers = GoodGroup.lazyChildSerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return (KSerializer[])(new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[3].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)});
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazySerializers = GoodGroup.lazyChildSerializers();
        boolean reading = true;
        String uid = null;
        // Bit mask of the elements that were read
        int seenMask = 0;
        String name = null;
        String url = null;
        List subGroup = null;
        Integer itemsCount = null;

        while(reading) {
            // The loop ends when the decoder returns -1. Indexes can arrive in any order, and each
            // decode call also receives the value read so far for that element.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                // Mask bits follow element indexes, so reading only uid and url gives 1 | 4 = 5.
                // Elements that are not read stay null.
                case 0:
                    uid = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, uid);
                    seenMask |= 1;
                    break;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                    seenMask |= 2;
                    break;
                case 2:
                    url = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, url);
                    seenMask |= 4;
                    break;
                case 3:
                    subGroup = (List) composite.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), subGroup);
                    seenMask |= 8;
                    break;
                case 4:
                    itemsCount = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, itemsCount);
                    seenMask |= 16;
                    break;
                default:
                    // Any index outside 0 to 4 goes to ThrowHelper.throwUnknownField.
                    ThrowHelper.throwUnknownField(index);
                    return null;
            }
        }

        composite.endStructure(serialDescriptor);
        return new GoodGroup(seenMask, uid, name, url, subGroup, itemsCount);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GoodGroup group = (GoodGroup) value;
        SerialDescriptor serialDescriptor = this.getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // All element output happens inside GoodGroup.writeSelf, between beginStructure and
        // endStructure.
        GoodGroup.writeSelf(group, composite, serialDescriptor);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        GoodGroupSerializer instance = new GoodGroupSerializer();
        INSTANCE = instance;
        // The descriptor has 5 elements and is registered with this serializer. Each addElement
        // call passes false as the optional flag, and the call order fixes element indexes 0 to 4.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.category.data.model.GoodGroup", (GeneratedSerializer)instance, 5);
        generated.addElement("uid", false);
        generated.addElement("name", false);
        generated.addElement("url", false);
        generated.addElement("subGroup", false);
        generated.addElement("itemsCount", false);
        descriptor = (SerialDescriptor)generated;
    }
}

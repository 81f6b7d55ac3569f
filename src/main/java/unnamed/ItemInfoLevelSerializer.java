/*
 * kotlinx.serialization serializer for ItemInfoLevel, which has seven nullable, optional fields.
 * Deserialization reads elements in whatever order the decoder yields them, records each index it
 * sees in a bitmask and passes that mask to the ItemInfoLevel constructor. Serialization writes a
 * field only when it is non-null or the format asks for defaults. deserialize, serialize and
 * childSerializers all take the serializers for indices 3, 4 and 6 from ItemInfoLevel's lazily
 * built childSerializers array, and they share one descriptor built in the static initializer.
 */
package unnamed;

import java.util.List;

public final class ItemInfoLevelSerializer implements GeneratedSerializer {
    public static final ItemInfoLevelSerializer INSTANCE = new ItemInfoLevelSerializer();
    /**
     * Built once in the static initializer; its element order fixes indices 0 to 6 for both
     * deserialize and serialize.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ItemInfoLevel.childSerializers;
        boolean z = true;
        List list = null;
        List list2 = null;
        Boolean bool = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        ProductAttributeKind productAttributeKind = null;
        // Bitmask of the fields found in the input, where bit n means element n was decoded; for
        // example, input holding only elements 1 and 5 gives 2 | 32 = 34.
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, the decoder's end-of-object marker, and it
                // ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The current value goes in as the previous value, so a repeated key is
                    // decoded against the earlier result and only sets its bit again.
                    str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    // Taken from the same lazily built array that childSerializers and serialize
                    // use for index 3.
                    productAttributeKind = (ProductAttributeKind) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), productAttributeKind);
                    i |= 8;
                    break;
                case 4:
                    list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), list);
                    i |= 16;
                    break;
                case 5:
                    bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, bool);
                    i |= 32;
                    break;
                case 6:
                    list2 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), list2);
                    i |= 64;
                    break;
                // Any index outside 0 to 6 is passed to throwUnknownIndex, and decoding returns
                // null if that call returns.
                default:
                    ThrowHelper.throwUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // Closes the structure opened by beginStructure; this must happen before the object is
        // built.
        beginStructure.endStructure(serialDescriptor);
        // Fields never decoded reach the constructor as null, with their mask bits clear.
        return new ItemInfoLevel(i, str, str2, str3, productAttributeKind, list, bool, list2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = ItemInfoLevel.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order follows the descriptor. Each entry is wrapped as nullable because every field
        // accepts null.
        return new KSerializer[]{BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) lazyValueArr[3].getValue()), BuiltinSerializers.nullable((KSerializer) lazyValueArr[4].getValue()), BuiltinSerializers.nullable(BooleanSerializer.INSTANCE), BuiltinSerializers.nullable((KSerializer) lazyValueArr[6].getValue())};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ItemInfoLevel itemInfoLevel = (ItemInfoLevel) obj;
        itemInfoLevel.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = ItemInfoLevel.childSerializers;
        // Written when the format encodes defaults or when the value is non-null, so with defaults
        // off a null field is left out of the output.
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.levelDescription != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, itemInfoLevel.levelDescription);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.levelName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, itemInfoLevel.levelName);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.levelNameShort != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, itemInfoLevel.levelNameShort);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.levelType != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazyValueArr[3].getValue(), itemInfoLevel.levelType);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.itemInfos != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazyValueArr[4].getValue(), itemInfoLevel.itemInfos);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.isDefault != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, itemInfoLevel.isDefault);
        }
        if (beginStructure.shouldEncodeDefault(serialDescriptor) || itemInfoLevel.commonProperties != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), itemInfoLevel.commonProperties);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Declares seven elements, each added with the optional flag true, so any of them may be
        // missing from the input without decoding failing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.product.data.model.ItemInfoLevel", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("levelDescription", true);
        pluginGeneratedSerialDescriptor.addElement("levelName", true);
        pluginGeneratedSerialDescriptor.addElement("levelNameShort", true);
        pluginGeneratedSerialDescriptor.addElement("levelType", true);
        pluginGeneratedSerialDescriptor.addElement("itemInfos", true);
        // The serial key "default" maps to the isDefault property at index 5.
        pluginGeneratedSerialDescriptor.addElement("default", true);
        pluginGeneratedSerialDescriptor.addElement("commonProperties", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}

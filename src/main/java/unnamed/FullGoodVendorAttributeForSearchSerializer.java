/*
 * Converts FullGoodVendorAttributeForSearch to and from an encoder or decoder structure of nine
 * nullable elements. The static block builds one shared INSTANCE and one descriptor. deserialize
 * reads elements in whatever order the decoder reports them, fills one local per element and sets
 * a presence bit for each, then passes the mask and values to the constructor. serialize writes an
 * element only when it is non-null or the encoder asks for defaults. Element 8 (valuesInfo) takes
 * its serializer from FullGoodVendorAttributeForSearch.childSerializers, and the other eight use
 * fixed String, Boolean or Int serializers.
 */
package unnamed;

import java.util.List;

public final class FullGoodVendorAttributeForSearchSerializer implements GeneratedSerializer {
    /**
     * The one shared instance, which is also passed to the descriptor as its owner before the
     * descriptor is stored.
     */
    public static final FullGoodVendorAttributeForSearchSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FullGoodVendorAttributeForSearchSerializer serializer = new FullGoodVendorAttributeForSearchSerializer();
        INSTANCE = serializer;

        // The count 9 must equal the number of addElement calls. The order of those calls fixes
        // each index (type=0 through valuesInfo=8) used by deserialize, serialize and
        // childSerializers, so reordering them breaks all three.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.product.data.model.FullGoodVendorAttributeForSearch", serializer, 9);
        desc.addElement("type", true);
        desc.addElement("markValue", true);
        desc.addElement("strValue", true);
        desc.addElement("numValue", true);
        desc.addElement("fromValue", true);
        desc.addElement("toValue", true);
        desc.addElement("name", true);
        desc.addElement("url", true);
        desc.addElement("valuesInfo", true);
        descriptor = desc;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(desc);
        // Only entry 8 of this array is read, and its getValue() supplies the list serializer for
        // valuesInfo.
        LazyValue[] serializers = FullGoodVendorAttributeForSearch.childSerializers;
        // bit mask of the elements that were read
        int index = 0;
        boolean active = true;

        // Each local starts null and is passed back as the previous value to its decode call, so
        // an element the decoder never reports stays null.
        String type = null;
        Boolean markValue = null;
        String strValue = null;
        Integer numValue = null;
        Integer fromValue = null;
        Integer toValue = null;
        String name = null;
        String url = null;
        List valuesInfo = null;

        while (active) {
            int elementIndex = decoder2.decodeElementIndex(desc);

            switch (elementIndex) {
                // -1 is the only index that ends the loop, and endStructure is reached only this
                // way.
                case -1:
                    active = false;
                    break;
                case 0:
                    type = (String) decoder2.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
                    // Bit i marks element i. Reading only type and url, for example, gives 1 | 128
                    // = 129.
                    index |= 1;
                    break;
                case 1:
                    markValue = (Boolean) decoder2.decodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, markValue);
                    index |= 2;
                    break;
                case 2:
                    strValue = (String) decoder2.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, strValue);
                    index |= 4;
                    break;
                case 3:
                    numValue = (Integer) decoder2.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, numValue);
                    index |= 8;
                    break;
                case 4:
                    fromValue = (Integer) decoder2.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, fromValue);
                    index |= 16;
                    break;
                case 5:
                    toValue = (Integer) decoder2.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, toValue);
                    index |= 32;
                    break;
                case 6:
                    name = (String) decoder2.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, name);
                    index |= 64;
                    break;
                case 7:
                    url = (String) decoder2.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, url);
                    index |= 128;
                    break;
                case 8:
                    valuesInfo = (List) decoder2.decodeNullableSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), valuesInfo);
                    index |= 256;
                    break;
                // Any index outside -1..8 goes to ThrowHelper.throwUnknownIndex, and the null
                // return is reached only if that call returns normally.
                default:
                    ThrowHelper.throwUnknownIndex(elementIndex);
                    return null;
            }
        }

        decoder2.endStructure(desc);
        // The mask goes first, followed by the nine values in element order, matching the
        // descriptor's indices.
        return new FullGoodVendorAttributeForSearch(index, type, markValue, strValue, numValue, fromValue, toValue, name, url, valuesInfo);
    }

    @Override
    public KSerializer[] childSerializers() {
        LazyValue[] serializers = FullGoodVendorAttributeForSearch.childSerializers;
        return new KSerializer[]{
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) serializers[8].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException if value is not a FullGoodVendorAttributeForSearch.
        FullGoodVendorAttributeForSearch self = (FullGoodVendorAttributeForSearch) value;

        List info = self.valuesInfo;
        String url = self.url;
        String name = self.name;
        Integer toValue = self.toValue;
        Integer fromValue = self.fromValue;
        Integer num = self.numValue;
        String strValue = self.strValue;
        Boolean markValue = self.markValue;
        String type = self.type;

        SerialDescriptor desc = descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(desc);
        LazyValue[] serializers = FullGoodVendorAttributeForSearch.childSerializers;

        // Each element is written when its value is non-null or when shouldEncodeElementDefault
        // returns true for its index. For example, if only name is set and the encoder answers
        // false everywhere, only element 6 is written.
        if (encoder2.shouldEncodeElementDefault(desc, 0) || type != null) {
            encoder2.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, type);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 1) || markValue != null) {
            encoder2.encodeNullableSerializableElement(desc, 1, BooleanSerializer.INSTANCE, markValue);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 2) || strValue != null) {
            encoder2.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, strValue);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 3) || num != null) {
            encoder2.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, num);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 4) || fromValue != null) {
            encoder2.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, fromValue);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 5) || toValue != null) {
            encoder2.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, toValue);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 6) || name != null) {
            encoder2.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, name);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 7) || url != null) {
            encoder2.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, url);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 8) || info != null) {
            // valuesInfo uses the same lazily obtained serializer as deserialize, so both
            // directions agree on the list format.
            encoder2.encodeNullableSerializableElement(desc, 8, (KSerializer) serializers[8].getValue(), info);
        }

        // endStructure follows all nine checks whether or not any element was written, so an
        // object with every field null still yields an opened and closed structure.
        encoder2.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

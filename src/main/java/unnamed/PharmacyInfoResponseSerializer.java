/*
 * Converts PharmacyInfoResponse to and from a kotlinx.serialization structure of 26 optional,
 * nullable elements. The static block builds one shared instance and a descriptor whose addElement
 * order fixes element indices 0 to 25. deserialize, childSerializers and serialize all depend on
 * that same index order. Decoding accepts elements in any order, keeps each value in a local and
 * sets one bit per index in a presence mask that goes to the PharmacyInfoResponse constructor.
 * Encoding writes an element only when its field is non-null or composite.f(descriptor) returns
 * true. The three list elements at indices 6, 15 and 16 use lazily obtained serializers from
 * PharmacyInfoResponse.childSerializers.
 */
package unnamed;

import java.util.List;

public final class PharmacyInfoResponseSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, assigned in the static block before the descriptor is built with
     * it.
     */
    public static final PharmacyInfoResponseSerializer INSTANCE;
    /**
     * Shared by all methods; an element's index is its position in the addElement sequence below.
     */
    private static final SerialDescriptor descriptor;

    static {
        PharmacyInfoResponseSerializer serializer = new PharmacyInfoResponseSerializer();
        INSTANCE = serializer;
        // The element count 26 must equal the number of addElement calls and the number of
        // presence bits used in deserialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.PharmacyInfoResponse", serializer, 26);
        // The true flag marks each element optional, so input may omit any of them without a
        // missing-field error.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("firmName", true);
        serialDescriptor.addElement("address", true);
        serialDescriptor.addElement("latitudeNum", true);
        serialDescriptor.addElement("longitudeNum", true);
        serialDescriptor.addElement("phones", true);
        serialDescriptor.addElement("workTime", true);
        serialDescriptor.addElement("cityId", true);
        serialDescriptor.addElement("cityUrl", true);
        serialDescriptor.addElement("city", true);
        serialDescriptor.addElement("district", true);
        serialDescriptor.addElement("metro", true);
        serialDescriptor.addElement("cashless", true);
        serialDescriptor.addElement("qrCodePay", true);
        serialDescriptor.addElement("fileInst", true);
        serialDescriptor.addElement("deliveryDates", true);
        serialDescriptor.addElement("rating", true);
        serialDescriptor.addElement("reviewsCount", true);
        serialDescriptor.addElement("positiveReviewsCount", true);
        serialDescriptor.addElement("negativeReviewsCount", true);
        serialDescriptor.addElement("eDrug", true);
        serialDescriptor.addElement("own", true);
        serialDescriptor.addElement("worksWithThermoGood", true);
        serialDescriptor.addElement("sourceId", true);
        serialDescriptor.addElement("number", true);
        descriptor = serialDescriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PharmacyInfoResponseSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // Lazy serializers declared on the model; only entries 6, 15 and 16 are read here, for the
        // list-valued elements.
        Lazy[] childSerializers = PharmacyInfoResponse.childSerializers;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Double d = null;
        Double d2 = null;
        List list = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        List list2 = null;
        List list3 = null;
        Double d3 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        Boolean bool5 = null;
        Integer num4 = null;
        Integer num5 = null;
        // Presence mask: bit n is set once element n has been decoded. For example, input holding
        // only id and rating sets bits 0 and 17, giving 1 | 131072 = 131073.
        int i = 0;
        boolean z = true;

        // The loop keeps asking for the next element index until the decoder returns -1 at the end
        // of the structure.
        while (z) {
            int i2 = decoder2.decodeElementIndex(descriptor);
            switch (i2) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each case decodes with a nullable serializer, so an explicit JSON-style null
                    // is stored as null but still sets the element's bit.
                    str = (String) decoder2.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    str2 = (String) decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, str2);
                    i |= 2;
                    break;
                case 2:
                    str3 = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) decoder2.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    d = (Double) decoder2.decodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, d);
                    // The masks are consecutive powers of two, one per index: 0x10 is 1 << 4,
                    // matching index 4.
                    i |= 0x10;
                    break;
                case 5:
                    d2 = (Double) decoder2.decodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, d2);
                    i |= 0x20;
                    break;
                case 6:
                    // phones uses the model's lazy serializer at index 6, the same one
                    // childSerializers and serialize use, so decoding and encoding agree on the
                    // list type.
                    list = (List) decoder2.decodeNullableSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), list);
                    i |= 0x40;
                    break;
                case 7:
                    str5 = (String) decoder2.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, str5);
                    i |= 0x80;
                    break;
                case 8:
                    str6 = (String) decoder2.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, str6);
                    i |= 0x100;
                    break;
                case 9:
                    str7 = (String) decoder2.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, str7);
                    i |= 0x200;
                    break;
                case 10:
                    str8 = (String) decoder2.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, str8);
                    i |= 0x400;
                    break;
                case 11:
                    str9 = (String) decoder2.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, str9);
                    i |= 0x800;
                    break;
                case 12:
                    str10 = (String) decoder2.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, str10);
                    i |= 0x1000;
                    break;
                case 13:
                    bool = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, bool);
                    i |= 0x2000;
                    break;
                case 14:
                    bool2 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, bool2);
                    i |= 0x4000;
                    break;
                case 15:
                    list2 = (List) decoder2.decodeNullableSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), list2);
                    i |= 0x8000;
                    break;
                case 16:
                    list3 = (List) decoder2.decodeNullableSerializableElement(descriptor, 16, (KSerializer) childSerializers[16].getValue(), list3);
                    // From index 16 the masks are written in decimal: 65536 is 1 << 16, and each
                    // later case doubles it up to 33554432, which is 1 << 25.
                    i |= 65536;
                    break;
                case 17:
                    d3 = (Double) decoder2.decodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, d3);
                    i |= 131072;
                    break;
                case 18:
                    num = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, num);
                    i |= 262144;
                    break;
                case 19:
                    num2 = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, num2);
                    i |= 524288;
                    break;
                case 20:
                    num3 = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, num3);
                    i |= 1048576;
                    break;
                case 21:
                    bool3 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, bool3);
                    i |= 2097152;
                    break;
                case 22:
                    bool4 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, bool4);
                    i |= 4194304;
                    break;
                case 23:
                    bool5 = (Boolean) decoder2.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, bool5);
                    i |= 8388608;
                    break;
                case 24:
                    num4 = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, num4);
                    i |= 16777216;
                    break;
                case 25:
                    num5 = (Integer) decoder2.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, num5);
                    i |= 33554432;
                    break;
                // An index outside 0 to 25 goes to SerializerErrors.unknownField with that index,
                // and deserialize returns null.
                default:
                    SerializerErrors.unknownField(i2);
                    return null;
            }
        }

        // Reached only after the decoder returned -1, closing the structure opened by
        // beginStructure.
        decoder2.endStructure(descriptor);
        // The mask comes first, then the values in descriptor order; elements never read keep null
        // and leave their bit clear.
        return new PharmacyInfoResponse(
                i, str, str2, str3, str4, d, d2, list, str5, str6, str7, str8, str9, str10,
                bool, bool2, list2, list3, d3, num, num2, num3, bool3, bool4, bool5, num4, num5
        );
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] childSerializers = PharmacyInfoResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        // Array position must equal descriptor index; for example position 6 is the phones list
        // serializer and position 17 the rating Double.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[6].getValue()),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[15].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) childSerializers[16].getValue()),
                BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Any value that is not a PharmacyInfoResponse fails this cast with ClassCastException.
        PharmacyInfoResponse self = (PharmacyInfoResponse) value;
        SerialDescriptor descriptor = PharmacyInfoResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] childSerializers = PharmacyInfoResponse.childSerializers;

        // Each element is written when composite.f(descriptor) returns true or its field is
        // non-null. For example, with id null and f returning false, no id element appears in the
        // output.
        if (composite.f(descriptor) || self.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.id);
        }
        if (composite.f(descriptor) || self.name != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.name);
        }
        if (composite.f(descriptor) || self.firmName != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.firmName);
        }
        if (composite.f(descriptor) || self.address != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.address);
        }
        if (composite.f(descriptor) || self.latitudeNum != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, DoubleSerializer.INSTANCE, self.latitudeNum);
        }
        if (composite.f(descriptor) || self.longitudeNum != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, DoubleSerializer.INSTANCE, self.longitudeNum);
        }
        if (composite.f(descriptor) || self.phones != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), self.phones);
        }
        if (composite.f(descriptor) || self.workTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.workTime);
        }
        if (composite.f(descriptor) || self.cityId != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.cityId);
        }
        if (composite.f(descriptor) || self.cityUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, self.cityUrl);
        }
        if (composite.f(descriptor) || self.city != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, self.city);
        }
        if (composite.f(descriptor) || self.district != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, self.district);
        }
        if (composite.f(descriptor) || self.metro != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, self.metro);
        }
        if (composite.f(descriptor) || self.cashless != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, self.cashless);
        }
        if (composite.f(descriptor) || self.qrCodePay != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, self.qrCodePay);
        }
        if (composite.f(descriptor) || self.fileInst != null) {
            // fileInst and deliveryDates use the lazy serializers at indices 15 and 16, matching
            // the decode side.
            composite.encodeNullableSerializableElement(descriptor, 15, (KSerializer) childSerializers[15].getValue(), self.fileInst);
        }
        if (composite.f(descriptor) || self.deliveryDates != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, (KSerializer) childSerializers[16].getValue(), self.deliveryDates);
        }
        if (composite.f(descriptor) || self.rating != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, DoubleSerializer.INSTANCE, self.rating);
        }
        if (composite.f(descriptor) || self.reviewsCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, self.reviewsCount);
        }
        if (composite.f(descriptor) || self.positiveReviewsCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, self.positiveReviewsCount);
        }
        if (composite.f(descriptor) || self.negativeReviewsCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, self.negativeReviewsCount);
        }
        if (composite.f(descriptor) || self.eDrug != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, self.eDrug);
        }
        if (composite.f(descriptor) || self.own != null) {
            composite.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, self.own);
        }
        if (composite.f(descriptor) || self.worksWithThermoGood != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, self.worksWithThermoGood);
        }
        if (composite.f(descriptor) || self.sourceId != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, self.sourceId);
        }
        if (composite.f(descriptor) || self.number != null) {
            // The last element is index 25, so all 26 descriptor elements are covered before the
            // structure is closed.
            composite.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, self.number);
        }

        // Closes the structure opened by beginStructure; it runs after all 26 conditional writes.
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same descriptor instance built once in the static block.
        return descriptor;
    }
}

/*
 * Converts AutoDestModelApi records to and from an encoder or decoder through a fixed 23-element
 * descriptor built once in the static block. deserialize walks the element indices the decoder
 * reports and keeps the last value decoded for each field. It also sets one presence bit per field
 * and hands the bit mask plus all 23 values to the model's constructor. serialize leaves the field
 * writes to AutoDestModelApi.writeSelf between beginStructure and endStructure. childSerializers
 * lists one nullable serializer per index, in the same order as the descriptor.
 */
package unnamed;

import java.util.List;

public final class AutoDestModelApiSerializer implements GeneratedSerializer {

    /**
     * Shared singleton; it is also handed to the descriptor, so the descriptor refers back to this
     * serializer.
     */
    public static final AutoDestModelApiSerializer INSTANCE;
    /**
     * Its element order fixes the numeric indices that deserialize switches on and that
     * childSerializers returns positions for.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Assigned before the descriptor is built so the descriptor constructor receives a
        // non-null serializer rather than the still-unset field.
        INSTANCE = new AutoDestModelApiSerializer();

        // The capacity 23 equals the number of addElement calls that follow, giving indices 0 to
        // 22 in call order.
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.AutoDestModelApi", INSTANCE, 23);
        // The true passed for every element marks it optional, which matches deserialize accepting
        // input that holds any subset of the fields.
        plugin.addElement("id", true);
        plugin.addElement("name", true);
        plugin.addElement("firmName", true);
        plugin.addElement("address", true);
        plugin.addElement("reviewsCount", true);
        plugin.addElement("positiveReviewsCount", true);
        plugin.addElement("negativeReviewsCount", true);
        plugin.addElement("rating", true);
        plugin.addElement("cashless", true);
        plugin.addElement("workTime", true);
        plugin.addElement("cityId", true);
        plugin.addElement("district", true);
        plugin.addElement("metro", true);
        plugin.addElement("latitudeNum", true);
        plugin.addElement("longitudeNum", true);
        plugin.addElement("latitudeGrad", true);
        plugin.addElement("longitudeGrad", true);
        // Indices 17 to 19 are list fields; their serializers come from the model's lazy table
        // rather than a fixed singleton like the other fields.
        plugin.addElement("phones", true);
        plugin.addElement("fileInst", true);
        plugin.addElement("deliveryDates", true);
        plugin.addElement("eDrug", true);
        plugin.addElement("qrCodePay", true);
        plugin.addElement("number", true);
        descriptor = plugin;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // field2 holds the presence bit only for indices 15 to 22, which leave the switch by break
        // and are ORed into mask below it; lower indices OR their bit directly and continue.
        int field2;
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Lazy serializer table taken from the model; only entries 17, 18 and 19 are read in this
        // method.
        LazyValue[] childSerializers = AutoDestModelApi.lazyChildSerializers();

        // Every field starts as null, so a field missing from the input reaches the constructor as
        // null with its mask bit clear.
        String id = null;
        String name = null;
        String firmName = null;
        String address = null;
        Integer reviewsCount = null;
        Integer positiveReviewsCount = null;
        Integer negativeReviewsCount = null;
        Double rating = null;
        Boolean cashless = null;
        String workTime = null;
        String cityId = null;
        String district = null;
        String metro = null;
        Double latitudeNum = null;
        Double longitudeNum = null;
        String latitudeGrad = null;
        String longitudeGrad = null;
        List phones = null;
        List fileInst = null;
        List deliveryDates = null;
        Boolean eDrug = null;
        Boolean qrCodePay = null;
        Integer number = null;

        boolean running = true;
        // Bit n (value 1 << n) is set when element n is decoded; for example, input holding only
        // id and rating gives 1 | 128 = 129.
        int mask = 0;
        while (running) {
            // The decoder returns the index of the next element present in the input, or -1 once
            // the structure has no more elements.
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // The -1 case only clears running; continue then re-tests the loop condition, so
                // the loop ends without decoding anything further.
                case -1:
                    running = false;
                    continue;
                case 0:
                    // The current value is passed in as the previous one and the returned value
                    // replaces it, so when a key repeats, the last occurrence is what the record
                    // gets.
                    id = (String) composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, id);
                    mask |= 1;
                    continue;
                case 1:
                    name = (String) composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, name);
                    mask |= 2;
                    continue;
                case 2:
                    firmName = (String) composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, firmName);
                    mask |= 4;
                    continue;
                case 3:
                    address = (String) composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, address);
                    mask |= 8;
                    continue;
                case 4:
                    reviewsCount = (Integer) composite.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, reviewsCount);
                    mask |= 16;
                    continue;
                case 5:
                    positiveReviewsCount = (Integer) composite.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, positiveReviewsCount);
                    mask |= 32;
                    continue;
                case 6:
                    negativeReviewsCount = (Integer) composite.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, negativeReviewsCount);
                    mask |= 64;
                    continue;
                case 7:
                    rating = (Double) composite.decodeNullableSerializableElement(descriptor2, 7, DoubleSerializer2.INSTANCE, rating);
                    mask |= 128;
                    continue;
                case 8:
                    cashless = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 8, BooleanSerializer.INSTANCE, cashless);
                    mask |= 256;
                    continue;
                case 9:
                    workTime = (String) composite.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, workTime);
                    mask |= 512;
                    continue;
                case 10:
                    cityId = (String) composite.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, cityId);
                    mask |= 1024;
                    continue;
                case 11:
                    district = (String) composite.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, district);
                    mask |= 2048;
                    continue;
                case 12:
                    metro = (String) composite.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, metro);
                    mask |= 4096;
                    continue;
                case 13:
                    latitudeNum = (Double) composite.decodeNullableSerializableElement(descriptor2, 13, DoubleSerializer2.INSTANCE, latitudeNum);
                    mask |= 8192;
                    continue;
                case 14:
                    longitudeNum = (Double) composite.decodeNullableSerializableElement(descriptor2, 14, DoubleSerializer2.INSTANCE, longitudeNum);
                    mask |= 16384;
                    continue;
                case 15:
                    latitudeGrad = (String) composite.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, latitudeGrad);
                    // 32768 is 1 << 15; the cases below use 1 << 16 through 1 << 22 in the same
                    // way, for example 4194304 for index 22.
                    field2 = 32768;
                    break;
                case 16:
                    longitudeGrad = (String) composite.decodeNullableSerializableElement(descriptor2, 16, StringSerializer.INSTANCE, longitudeGrad);
                    field2 = 65536;
                    break;
                case 17:
                    // Element 17 is decoded with the serializer at the same position in the lazy
                    // table, fetched through getValue.
                    phones = (List) composite.decodeNullableSerializableElement(descriptor2, 17, (KSerializer) childSerializers[17].getValue(), phones);
                    field2 = 131072;
                    break;
                case 18:
                    fileInst = (List) composite.decodeNullableSerializableElement(descriptor2, 18, (KSerializer) childSerializers[18].getValue(), fileInst);
                    field2 = 262144;
                    break;
                case 19:
                    deliveryDates = (List) composite.decodeNullableSerializableElement(descriptor2, 19, (KSerializer) childSerializers[19].getValue(), deliveryDates);
                    field2 = 524288;
                    break;
                case 20:
                    eDrug = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 20, BooleanSerializer.INSTANCE, eDrug);
                    field2 = 1048576;
                    break;
                case 21:
                    qrCodePay = (Boolean) composite.decodeNullableSerializableElement(descriptor2, 21, BooleanSerializer.INSTANCE, qrCodePay);
                    field2 = 2097152;
                    break;
                case 22:
                    number = (Integer) composite.decodeNullableSerializableElement(descriptor2, 22, IntSerializer.INSTANCE, number);
                    field2 = 4194304;
                    break;
                default:
                    // An index outside 0 to 22 that is not -1 goes to unknownField; the return
                    // null is reached only if that call returns normally.
                    ThrowHelper.unknownField(index);
                    return null;
            }
            // Reached only from the break cases 15 to 22, each of which assigns field2, so no
            // stale or unassigned value is ORed in.
            mask |= field2;
        }
        // endStructure runs only after index -1 has ended the loop; the unknown-index path returns
        // before reaching it.
        composite.endStructure(descriptor2);
        // The mask is passed alongside the values, so the constructor receives which fields were
        // present, including fields that were decoded as null.
        return new AutoDestModelApi(mask, id, name, firmName, address, reviewsCount, positiveReviewsCount, negativeReviewsCount, rating, cashless, workTime, cityId, district, metro, latitudeNum, longitudeNum, latitudeGrad, longitudeGrad, phones, fileInst, deliveryDates, eDrug, qrCodePay, number);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per descriptor index, each wrapped as nullable, matching the
        // element types that deserialize uses; entries 17 to 19 come from the same lazy table.
        LazyValue[] childSerializers = AutoDestModelApi.lazyChildSerializers();
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        return new KSerializer[]{
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(IntSerializer.INSTANCE),
                SharedExtensions.nullable(IntSerializer.INSTANCE),
                SharedExtensions.nullable(IntSerializer.INSTANCE),
                SharedExtensions.nullable(DoubleSerializer2.INSTANCE),
                SharedExtensions.nullable(BooleanSerializer.INSTANCE),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(DoubleSerializer2.INSTANCE),
                SharedExtensions.nullable(DoubleSerializer2.INSTANCE),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable(stringSerializer),
                SharedExtensions.nullable((KSerializer) childSerializers[17].getValue()),
                SharedExtensions.nullable((KSerializer) childSerializers[18].getValue()),
                SharedExtensions.nullable((KSerializer) childSerializers[19].getValue()),
                SharedExtensions.nullable(BooleanSerializer.INSTANCE),
                SharedExtensions.nullable(BooleanSerializer.INSTANCE),
                SharedExtensions.nullable(IntSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException when obj is not an AutoDestModelApi, and getClass()
        // throws NullPointerException on null before any structure is begun.
        AutoDestModelApi value = (AutoDestModelApi) obj;
        value.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        // writeSelf is called between beginStructure and endStructure, so the fields it writes
        // land inside one complete structure.
        AutoDestModelApi.writeSelf(value, composite, descriptor2);
        composite.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

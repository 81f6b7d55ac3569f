/*
 * Converts CartResponse to and from a kotlinx.serialization structured format as thirteen
 * optional, nullable elements. The static descriptor fixes each element's name and index.
 * deserialize reads elements in whatever order the decoder yields them and records which indices
 * it saw in a bitmask. serialize writes each element only when it is non-null or when the encoder
 * asks for defaults. The four list elements (indices 5, 6, 10 and 11) take their serializers from
 * CartResponse's lazy $childSerializers array, while every other element uses a fixed serializer.
 */
package unnamed;

import java.util.List;

public final class CartResponseSerializer implements GeneratedSerializer {
    public static final CartResponseSerializer INSTANCE = new CartResponseSerializer();
    /**
     * Built once in the static block and shared by deserialize, serialize and getDescriptor, so
     * element indices mean the same thing in all three.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count and must equal the number of addElement calls
        // that follow. The serial name is what the format sees as the type name.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.CartResponse", INSTANCE, 13);
        // The true flag marks the element optional, so input may omit it. The order of these calls
        // fixes the indices 0 to 12 used by every switch case and encode call below.
        pluginGeneratedSerialDescriptor.addElement("totalAmount", true);
        pluginGeneratedSerialDescriptor.addElement("totalSum", true);
        pluginGeneratedSerialDescriptor.addElement("totalProfit", true);
        pluginGeneratedSerialDescriptor.addElement("totalNoDiscSum", true);
        pluginGeneratedSerialDescriptor.addElement("totalPositions", true);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        pluginGeneratedSerialDescriptor.addElement("promoCodes", true);
        pluginGeneratedSerialDescriptor.addElement("vitaminsInfo", true);
        pluginGeneratedSerialDescriptor.addElement("minQuerySum", true);
        pluginGeneratedSerialDescriptor.addElement("deliveryDate", true);
        pluginGeneratedSerialDescriptor.addElement("totalAppliedDiscounts", true);
        pluginGeneratedSerialDescriptor.addElement("flexSets", true);
        pluginGeneratedSerialDescriptor.addElement("autoDestEDrugConsistency", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Lazy per-element serializers owned by CartResponse, indexed by element position. Only
        // slots 5, 6, 10 and 11 are read in this method, each resolved on first use.
        LazyValue[] lazyValueArr = CartResponse.$childSerializers;
        List flexSets = null;
        List totalAppliedDiscounts = null;
        DeliveryDateResponse deliveryDate = null;
        Double minQuerySum = null;
        Boolean autoDestEDrugConsistency = null;
        VitaminsInfo vitaminsInfo = null;
        // Bit n is set when element n is decoded. For example, input holding only totalSum and
        // items gives 2 | 32 = 34. An absent element and one decoded as explicit null both leave
        // the variable null, so this mask is the only record of which elements were present.
        int mask = 0;
        Integer totalAmount = null;
        Double totalSum = null;
        Double totalProfit = null;
        Double totalNoDiscSum = null;
        Integer totalPositions = null;
        List items = null;
        List promoCodes = null;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted, which ends the loop.
            // A format may return indices in any order and may skip some entirely.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so if the same element
                    // appears twice the later read decodes with the earlier value in hand.
                    totalAmount = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, totalAmount);
                    mask |= 1;
                    break;
                case 1:
                    totalSum = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, totalSum);
                    mask |= 2;
                    break;
                case 2:
                    totalProfit = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, totalProfit);
                    mask |= 4;
                    break;
                case 3:
                    totalNoDiscSum = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, totalNoDiscSum);
                    mask |= 8;
                    break;
                case 4:
                    totalPositions = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, totalPositions);
                    mask |= 16;
                    break;
                case 5:
                    // The list serializer comes from the lazy array slot with the same index as
                    // the element. The same applies to cases 6, 10 and 11.
                    items = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), items);
                    mask |= 32;
                    break;
                case 6:
                    promoCodes = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), promoCodes);
                    mask |= 64;
                    break;
                case 7:
                    vitaminsInfo = (VitaminsInfo) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, VitaminsInfoSerializer.INSTANCE, vitaminsInfo);
                    mask |= 128;
                    break;
                case 8:
                    minQuerySum = (Double) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, minQuerySum);
                    mask |= 256;
                    break;
                case 9:
                    deliveryDate = (DeliveryDateResponse) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, DeliveryDateResponseSerializer.INSTANCE, deliveryDate);
                    mask |= 512;
                    break;
                case 10:
                    totalAppliedDiscounts = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyValueArr[10].getValue(), totalAppliedDiscounts);
                    mask |= 1024;
                    break;
                case 11:
                    flexSets = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazyValueArr[11].getValue(), flexSets);
                    mask |= 2048;
                    break;
                case 12:
                    autoDestEDrugConsistency = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, autoDestEDrugConsistency);
                    mask |= 4096;
                    break;
                default:
                    // Reached for any index outside 0 to 12. The null return only happens if the
                    // helper returns instead of throwing, and then endStructure is never called.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        // endStructure runs only after a -1 index, which closes the structure opened by
        // beginStructure.
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first and the values follow in descriptor order. Swapping any two of these
        // arguments would silently misplace same-typed fields such as the four Double values.
        return new CartResponse(mask, totalAmount, totalSum, totalProfit, totalNoDiscSum, totalPositions, items, promoCodes, vitaminsInfo, minQuerySum, deliveryDate, totalAppliedDiscounts, flexSets, autoDestEDrugConsistency);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = CartResponse.$childSerializers;
        // The entries must follow descriptor index order, and every one is wrapped as nullable to
        // match the nullable decode and encode calls. Slots 5, 6, 10 and 11 force the lazy values
        // here as well.
        return new KSerializer[]{CommonExtensions.nullable(IntSerializer.INSTANCE), CommonExtensions.nullable(DoubleSerializer.INSTANCE), CommonExtensions.nullable(DoubleSerializer.INSTANCE), CommonExtensions.nullable(DoubleSerializer.INSTANCE), CommonExtensions.nullable(IntSerializer.INSTANCE), CommonExtensions.nullable((KSerializer) lazyValueArr[5].getValue()), CommonExtensions.nullable((KSerializer) lazyValueArr[6].getValue()), CommonExtensions.nullable(VitaminsInfoSerializer.INSTANCE), CommonExtensions.nullable(DoubleSerializer.INSTANCE), CommonExtensions.nullable(DeliveryDateResponseSerializer.INSTANCE), CommonExtensions.nullable((KSerializer) lazyValueArr[10].getValue()), CommonExtensions.nullable((KSerializer) lazyValueArr[11].getValue()), CommonExtensions.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CartResponse cartResponse = (CartResponse) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = CartResponse.$childSerializers;
        // A null element is skipped unless the encoder reports that defaults for this index should
        // be written. For example, with a null totalAmount, a format that omits defaults writes
        // nothing for index 0, while one that encodes defaults writes an explicit null. Each
        // following block applies the same rule to its own index.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || cartResponse.totalAmount != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, cartResponse.totalAmount);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || cartResponse.totalSum != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, cartResponse.totalSum);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || cartResponse.totalProfit != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, cartResponse.totalProfit);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || cartResponse.totalNoDiscSum != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, cartResponse.totalNoDiscSum);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || cartResponse.totalPositions != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, cartResponse.totalPositions);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || cartResponse.items != null) {
            // The list serializer comes from the same lazy slot that deserialize uses for index 5,
            // so both directions agree on the element format.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, (KSerializer) lazyValueArr[5].getValue(), cartResponse.items);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || cartResponse.promoCodes != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, (KSerializer) lazyValueArr[6].getValue(), cartResponse.promoCodes);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || cartResponse.vitaminsInfo != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, VitaminsInfoSerializer.INSTANCE, cartResponse.vitaminsInfo);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || cartResponse.minQuerySum != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer.INSTANCE, cartResponse.minQuerySum);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || cartResponse.deliveryDate != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, DeliveryDateResponseSerializer.INSTANCE, cartResponse.deliveryDate);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || cartResponse.totalAppliedDiscounts != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazyValueArr[10].getValue(), cartResponse.totalAppliedDiscounts);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || cartResponse.flexSets != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazyValueArr[11].getValue(), cartResponse.flexSets);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || cartResponse.autoDestEDrugConsistency != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, BooleanSerializer.INSTANCE, cartResponse.autoDestEDrugConsistency);
        }
        // Closes the structure opened above. It is reached on every path, because no encode call
        // is conditional on anything but the null/default check.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same shared descriptor whose indices deserialize and serialize rely on.
        return descriptor;
    }
}

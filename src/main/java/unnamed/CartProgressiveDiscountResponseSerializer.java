/*
 * Converts ProgressiveDiscount values to and from a ten-element structure whose elements are all
 * optional and nullable: a discount name, three integer amounts, current and next discount values
 * and sums, an integer limit and a used flag. The static block builds one shared descriptor
 * listing the element names in index order. deserialize, serialize and childSerializers all
 * address elements by the same indices 0 to 9, so a change to one must be mirrored in the other
 * two. Decoding accepts elements in whatever order the decoder reports them and records which ones
 * arrived in a bitmask handed to the ProgressiveDiscount constructor. Encoding leaves out null
 * fields unless the encoder asks for defaults.
 */
package unnamed;

public final class CartProgressiveDiscountResponseSerializer implements GeneratedSerializer {
    /**
     * Stateless shared instance; all per-call state lives in locals of deserialize and serialize.
     */
    public static final CartProgressiveDiscountResponseSerializer INSTANCE = new CartProgressiveDiscountResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer2 doubleSerializer2 = DoubleSerializer2.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Position in this array must match the element index: String, three Ints, two Doubles,
        // Int, two Doubles, Boolean, each wrapped as nullable.
        return new KSerializer[]{CommonExtensions.nullable(StringSerializer.INSTANCE), CommonExtensions.nullable(intSerializer), CommonExtensions.nullable(intSerializer), CommonExtensions.nullable(intSerializer), CommonExtensions.nullable(doubleSerializer2), CommonExtensions.nullable(doubleSerializer2), CommonExtensions.nullable(intSerializer), CommonExtensions.nullable(doubleSerializer2), CommonExtensions.nullable(doubleSerializer2), CommonExtensions.nullable(BooleanSerializer.INSTANCE)};
    }

    static {
        // The last argument is the element count and must equal the number of addElement calls
        // below, 10.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.CartProgressiveDiscountResponse", INSTANCE, 10);
        // The true flag marks each element optional, so input may omit any of them and the
        // matching field keeps its null value.
        pluginGeneratedSerialDescriptor.addElement("discountName", true);
        pluginGeneratedSerialDescriptor.addElement("requiredAmount", true);
        pluginGeneratedSerialDescriptor.addElement("redeemedAmount", true);
        pluginGeneratedSerialDescriptor.addElement("confirmedAmount", true);
        pluginGeneratedSerialDescriptor.addElement("currentDiscount", true);
        pluginGeneratedSerialDescriptor.addElement("currentDiscountSum", true);
        pluginGeneratedSerialDescriptor.addElement("currentLimit", true);
        pluginGeneratedSerialDescriptor.addElement("nextDiscount", true);
        pluginGeneratedSerialDescriptor.addElement("nextDiscountSum", true);
        pluginGeneratedSerialDescriptor.addElement("isUsed", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // endStructure below is reached only when the loop ends through index -1.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Every local starts as null, and that null is what the result holds for any element the
        // input leaves out.
        Boolean isUsed = null;
        boolean decoding = true;
        Double nextDiscountSum = null;
        // bit n is set once element n has been read
        int seen = 0;
        String discountName = null;
        Integer requiredAmount = null;
        Integer redeemedAmount = null;
        Integer confirmedAmount = null;
        Double currentDiscount = null;
        Double currentDiscountSum = null;
        Integer currentLimit = null;
        Double nextDiscount = null;
        while (decoding) {
            // -1 signals that the structure has no more elements; any other value names the
            // element to read next.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // The current local is passed as the previous value, and if an element appears
                    // twice the later read replaces the earlier one.
                    discountName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, discountName);
                    // Example: reading elements 0, 3 and 9 leaves seen = 1 | 8 | 512 = 521.
                    seen |= 1;
                    continue;
                case 1:
                    requiredAmount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, requiredAmount);
                    seen |= 2;
                    continue;
                case 2:
                    redeemedAmount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, redeemedAmount);
                    seen |= 4;
                    continue;
                case 3:
                    confirmedAmount = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, confirmedAmount);
                    seen |= 8;
                    continue;
                case 4:
                    currentDiscount = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer2.INSTANCE, currentDiscount);
                    seen |= 16;
                    continue;
                case 5:
                    currentDiscountSum = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer2.INSTANCE, currentDiscountSum);
                    seen |= 32;
                    continue;
                case 6:
                    currentLimit = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, currentLimit);
                    seen |= 64;
                    continue;
                case 7:
                    nextDiscount = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer2.INSTANCE, nextDiscount);
                    seen |= 128;
                    continue;
                case 8:
                    nextDiscountSum = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer2.INSTANCE, nextDiscountSum);
                    seen |= 256;
                    continue;
                case 9:
                    isUsed = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, isUsed);
                    seen |= 512;
                    continue;
                default:
                    // Any index that is neither -1 nor 0 to 9 is handed to
                    // SerializationErrors.unknownField; the null return only matters if that call
                    // returns.
                    SerializationErrors.unknownField(index);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The presence bitmask goes first, followed by the ten values in descriptor order.
        return new ProgressiveDiscount(seen, discountName, requiredAmount, redeemedAmount, confirmedAmount, currentDiscount, currentDiscountSum, currentLimit, nextDiscount, nextDiscountSum, isUsed);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Throws ClassCastException if given anything other than a ProgressiveDiscount.
        ProgressiveDiscount value = (ProgressiveDiscount) obj;
        SerialDescriptor serialDescriptor = descriptor;
        StructureEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Each element is written if the encoder wants defaults or the field is non-null. By
        // default a null field is omitted; with defaults on, it is written as an explicit null.
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.discountName != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.discountName);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.requiredAmount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, value.requiredAmount);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.redeemedAmount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.redeemedAmount);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.confirmedAmount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.confirmedAmount);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.currentDiscount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, DoubleSerializer2.INSTANCE, value.currentDiscount);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.currentDiscountSum != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer2.INSTANCE, value.currentDiscountSum);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.currentLimit != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.currentLimit);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.nextDiscount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 7, DoubleSerializer2.INSTANCE, value.nextDiscount);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.nextDiscountSum != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 8, DoubleSerializer2.INSTANCE, value.nextDiscountSum);
        }
        if (structureEncoder.shouldEncodeDefaults(serialDescriptor) || value.isUsed != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, value.isUsed);
        }
        // Closes the structure opened above, after the elements have been written in index order.
        structureEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Converts a cart product response between its object form and a kotlinx-style encoder or decoder,
 * using a 46-element descriptor that the static block builds once. The order of the addElement
 * calls fixes each field's index, and deserialize, childSerializers and serialize all address
 * fields by those same indices, so all four places must change together. Deserialize accepts
 * elements in whatever order the decoder reports them, records each index it sees as a bit in two
 * int masks, and passes both masks with the values to the CartProductModelResponse constructor.
 * Serialize writes the fields in index order and skips null ones unless the encoder asks for
 * defaults. Eight elements take their serializers from the LazyValue array held in
 * CartProductModelResponse.childSerializers.
 */
package unnamed;

import java.util.List;

/**
 * Holds no per-call state: every value read or written lives in locals of the method doing the
 * work, and the only shared object is the descriptor.
 */
public final class CartProductModelSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is already assigned when the static
     * block below passes it to the descriptor as its owning serializer.
     */
    public static final CartProductModelSerializer INSTANCE = new CartProductModelSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor; deserialize and serialize
     * both open and close their structure with this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count and must equal the number of addElement calls
        // that follow, 46, which gives indices 0 through 45.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.CartProductModelResponse", INSTANCE, 46);
        // Each addElement call appends the next index, so "thermoLab" is index 0 and
        // "isInFavorites" is index 45. The true flag marks every element optional, so input may
        // omit any of them.
        serialDesc.addElement("thermoLab", true);
        serialDesc.addElement("itemId", true);
        serialDesc.addElement("amount", true);
        serialDesc.addElement("deferred", true);
        serialDesc.addElement("notifyAppearance", true);
        serialDesc.addElement("itemType", true);
        serialDesc.addElement("sourceUids", true);
        serialDesc.addElement("note", true);
        serialDesc.addElement("eDrug", true);
        serialDesc.addElement("progressiveDiscount", true);
        serialDesc.addElement("flexSet", true);
        serialDesc.addElement("itemName", true);
        serialDesc.addElement("goodNaming", true);
        serialDesc.addElement("vendor", true);
        // Index 14, the first of eight Double elements (14, 15, 18, 19, 20, 22, 23, 24) that all
        // use DoubleSerializer2.INSTANCE in the three methods below.
        serialDesc.addElement("noDiscPrice", true);
        serialDesc.addElement("price", true);
        serialDesc.addElement("type", true);
        serialDesc.addElement("typeKey", true);
        serialDesc.addElement("originalPrice", true);
        serialDesc.addElement("profit", true);
        serialDesc.addElement("originalProfit", true);
        serialDesc.addElement("originalPercent", true);
        serialDesc.addElement("cartPrice", true);
        serialDesc.addElement("cartProfit", true);
        serialDesc.addElement("cartProfitPercent", true);
        serialDesc.addElement("restrictionQuantity", true);
        serialDesc.addElement("fileInst", true);
        serialDesc.addElement("incoming", true);
        serialDesc.addElement("incomingString", true);
        serialDesc.addElement("itemGroupId", true);
        serialDesc.addElement("extraVits", true);
        // Index 31, the last index that fits in flagsLow; its bit is the sign bit of that int.
        serialDesc.addElement("purchasedGood", true);
        // Index 32, the first element that no longer fits in a 32-bit mask, so deserialize tracks
        // this element and every later one in flagsHigh.
        serialDesc.addElement("prescriptionDrug", true);
        serialDesc.addElement("recipeInPh", true);
        serialDesc.addElement("appliedDiscounts", true);
        serialDesc.addElement("isCourse", true);
        serialDesc.addElement("rest", true);
        serialDesc.addElement("vitaminsToBeCredited", true);
        serialDesc.addElement("discountPercent", true);
        serialDesc.addElement("interNames", true);
        serialDesc.addElement("prescriptions", true);
        serialDesc.addElement("saleProgramUrl", true);
        serialDesc.addElement("noApplyDiscSelf", true);
        serialDesc.addElement("lifeTime", true);
        serialDesc.addElement("patentType", true);
        serialDesc.addElement("isInFavorites", true);
        // Assigned only after all 46 elements are added, so getDescriptor and both encode paths
        // always see the complete list.
        descriptor = serialDesc;
    }

    /**
     * Reads one structure, returns a CartProductModelResponse and never returns a partly filled
     * object for a known index; it fails through ThrowHelper on an unknown one.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // This local shadows the static field of the same name, and the rest of the method uses
        // it.
        SerialDescriptor descriptor = CartProductModelSerializer.descriptor;
        // Opens the structure; the normal path has to reach endStructure with this same descriptor
        // after the loop.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Shared lazy serializers for the eight elements that have no fixed built-in instance here
        // (indices 5, 6, 16, 26, 34, 39, 40, 44). Each entry is fetched with getValue only when
        // its element actually appears in the input.
        LazyValue[] childSerializers = CartProductModelResponse.childSerializers;

        // Every field local starts as null, so an element missing from the input reaches the
        // constructor as null with its mask bit clear.
        Boolean isCourse = null;
        List appliedDiscounts = null;
        Boolean recipeInPh = null;
        Boolean isInFavorites = null;
        Integer rest = null;
        PatentType patentType = null;
        List interNames = null;
        // one bit per decoded element: elements 32..45
        int flagsHigh = 0;
        // Locals are declared in a different order from the indices; only the switch cases and the
        // constructor call fix which value belongs to which index.
        Integer vitaminsToBeCredited = null;
        Integer discountPercent = null;
        List prescriptions = null;
        String saleProgramUrl = null;
        Boolean noApplyDiscSelf = null;
        String lifeTime = null;
        Boolean thermoLab = null;
        String itemId = null;
        Integer amount = null;
        Boolean deferred = null;
        Boolean notifyAppearance = null;
        ItemType itemType = null;
        List sourceUids = null;
        String note = null;
        Boolean eDrug = null;
        ProgressiveDiscount progressiveDiscount = null;
        FlexSet flexSet = null;
        String itemName = null;
        GoodNamingResponse goodNaming = null;
        String vendor = null;
        Double noDiscPrice = null;
        Double price = null;
        PriceType type = null;
        String typeKey = null;
        Double originalPrice = null;
        Double profit = null;
        Double originalProfit = null;
        Integer originalPercent = null;
        Double cartPrice = null;
        Double cartProfit = null;
        Double cartProfitPercent = null;
        Integer restrictionQuantity = null;
        List fileInst = null;
        String incoming = null;
        String incomingString = null;
        String itemGroupId = null;
        Integer extraVits = null;
        PurchasedGood purchasedGood = null;
        Boolean prescriptionDrug = null;
        // one bit per decoded element: elements 0..31
        int flagsLow = 0;

        // The loop runs until decodeElementIndex returns -1. The decoder chooses the order, so
        // elements can arrive in any sequence, and each case both stores its value and sets its
        // own bit.
        boolean reading = true;
        while (reading) {
            // The returned number is a descriptor index, not a position in the input, so a field
            // that comes first in the input may still be index 45.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 means no elements remain in this structure and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed as the previous value. If an index repeats in
                    // the input, the decoder receives what was read before and the newer result
                    // replaces the local, while the bit that is already set stays set.
                    thermoLab = (Boolean) composite.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, thermoLab);
                    // For indices 0 to 31, bit i of flagsLow marks index i. Here index 0 sets 1,
                    // and for example index 9 sets 512, which is 1 << 9.
                    flagsLow |= 1;
                    break;
                case 1:
                    itemId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, itemId);
                    flagsLow |= 2;
                    break;
                case 2:
                    amount = (Integer) composite.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, amount);
                    flagsLow |= 4;
                    break;
                case 3:
                    deferred = (Boolean) composite.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, deferred);
                    flagsLow |= 8;
                    break;
                case 4:
                    notifyAppearance = (Boolean) composite.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, notifyAppearance);
                    flagsLow |= 16;
                    break;
                case 5:
                    // The serializer comes from the shared LazyValue array at the same index, so
                    // entry 5 there must handle ItemType in the same way as in childSerializers
                    // and serialize.
                    itemType = (ItemType) composite.decodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), itemType);
                    flagsLow |= 32;
                    break;
                case 6:
                    sourceUids = (List) composite.decodeNullableSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), sourceUids);
                    flagsLow |= 64;
                    break;
                case 7:
                    note = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, note);
                    flagsLow |= 128;
                    break;
                case 8:
                    eDrug = (Boolean) composite.decodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, eDrug);
                    flagsLow |= 256;
                    break;
                case 9:
                    // Nested objects have their own serializer singletons, which decode a whole
                    // sub-structure as this one element.
                    progressiveDiscount = (ProgressiveDiscount) composite.decodeNullableSerializableElement(descriptor, 9, CartProgressiveDiscountResponseSerializer.INSTANCE, progressiveDiscount);
                    flagsLow |= 512;
                    break;
                case 10:
                    flexSet = (FlexSet) composite.decodeNullableSerializableElement(descriptor, 10, FlexSetSerializer.INSTANCE, flexSet);
                    flagsLow |= 1024;
                    break;
                case 11:
                    itemName = (String) composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, itemName);
                    flagsLow |= 2048;
                    break;
                case 12:
                    goodNaming = (GoodNamingResponse) composite.decodeNullableSerializableElement(descriptor, 12, GoodNamingResponseSerializer.INSTANCE, goodNaming);
                    flagsLow |= 4096;
                    break;
                case 13:
                    vendor = (String) composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, vendor);
                    flagsLow |= 8192;
                    break;
                case 14:
                    noDiscPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 14, DoubleSerializer2.INSTANCE, noDiscPrice);
                    flagsLow |= 16384;
                    break;
                case 15:
                    price = (Double) composite.decodeNullableSerializableElement(descriptor, 15, DoubleSerializer2.INSTANCE, price);
                    flagsLow |= 32768;
                    break;
                case 16:
                    // Index 16 is one of the lazily supplied serializers; the cast to KSerializer
                    // assumes the array entry holds one.
                    type = (PriceType) composite.decodeNullableSerializableElement(descriptor, 16, (KSerializer) childSerializers[16].getValue(), type);
                    flagsLow |= 65536;
                    break;
                case 17:
                    typeKey = (String) composite.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, typeKey);
                    flagsLow |= 131072;
                    break;
                case 18:
                    originalPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 18, DoubleSerializer2.INSTANCE, originalPrice);
                    flagsLow |= 262144;
                    break;
                case 19:
                    profit = (Double) composite.decodeNullableSerializableElement(descriptor, 19, DoubleSerializer2.INSTANCE, profit);
                    flagsLow |= 524288;
                    break;
                case 20:
                    originalProfit = (Double) composite.decodeNullableSerializableElement(descriptor, 20, DoubleSerializer2.INSTANCE, originalProfit);
                    flagsLow |= 1048576;
                    break;
                case 21:
                    originalPercent = (Integer) composite.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, originalPercent);
                    flagsLow |= 2097152;
                    break;
                case 22:
                    cartPrice = (Double) composite.decodeNullableSerializableElement(descriptor, 22, DoubleSerializer2.INSTANCE, cartPrice);
                    flagsLow |= 4194304;
                    break;
                case 23:
                    cartProfit = (Double) composite.decodeNullableSerializableElement(descriptor, 23, DoubleSerializer2.INSTANCE, cartProfit);
                    flagsLow |= 8388608;
                    break;
                case 24:
                    cartProfitPercent = (Double) composite.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer2.INSTANCE, cartProfitPercent);
                    flagsLow |= 16777216;
                    break;
                case 25:
                    restrictionQuantity = (Integer) composite.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, restrictionQuantity);
                    flagsLow |= 33554432;
                    break;
                case 26:
                    // Lists are decoded whole by the lazy serializer at index 26, and the result
                    // is stored as a raw List.
                    fileInst = (List) composite.decodeNullableSerializableElement(descriptor, 26, (KSerializer) childSerializers[26].getValue(), fileInst);
                    flagsLow |= 67108864;
                    break;
                case 27:
                    incoming = (String) composite.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, incoming);
                    flagsLow |= 134217728;
                    break;
                case 28:
                    incomingString = (String) composite.decodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, incomingString);
                    flagsLow |= 268435456;
                    break;
                case 29:
                    itemGroupId = (String) composite.decodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, itemGroupId);
                    flagsLow |= 536870912;
                    break;
                case 30:
                    extraVits = (Integer) composite.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, extraVits);
                    flagsLow |= 1073741824;
                    break;
                case 31:
                    purchasedGood = (PurchasedGood) composite.decodeNullableSerializableElement(descriptor, 31, PurchasedGoodSerializer.INSTANCE, purchasedGood);
                    // Index 31 sets the sign bit, so flagsLow is negative whenever purchasedGood
                    // was read. If all 32 low elements appear, flagsLow equals -1.
                    flagsLow |= 1 << 31;
                    break;
                case 32:
                    prescriptionDrug = (Boolean) composite.decodeNullableSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE, prescriptionDrug);
                    // From index 32 on, bit (index - 32) of flagsHigh is used. Index 32 sets 1,
                    // index 40 sets 256 = 1 << 8, and index 45 sets 8192 = 1 << 13.
                    flagsHigh |= 1;
                    break;
                case 33:
                    recipeInPh = (Boolean) composite.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, recipeInPh);
                    flagsHigh |= 2;
                    break;
                case 34:
                    appliedDiscounts = (List) composite.decodeNullableSerializableElement(descriptor, 34, (KSerializer) childSerializers[34].getValue(), appliedDiscounts);
                    flagsHigh |= 4;
                    break;
                case 35:
                    isCourse = (Boolean) composite.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, isCourse);
                    flagsHigh |= 8;
                    break;
                case 36:
                    rest = (Integer) composite.decodeNullableSerializableElement(descriptor, 36, IntSerializer.INSTANCE, rest);
                    flagsHigh |= 16;
                    break;
                case 37:
                    vitaminsToBeCredited = (Integer) composite.decodeNullableSerializableElement(descriptor, 37, IntSerializer.INSTANCE, vitaminsToBeCredited);
                    flagsHigh |= 32;
                    break;
                case 38:
                    discountPercent = (Integer) composite.decodeNullableSerializableElement(descriptor, 38, IntSerializer.INSTANCE, discountPercent);
                    flagsHigh |= 64;
                    break;
                case 39:
                    // Indices 39 and 40 both take list serializers from the lazy array, at their
                    // own positions.
                    interNames = (List) composite.decodeNullableSerializableElement(descriptor, 39, (KSerializer) childSerializers[39].getValue(), interNames);
                    flagsHigh |= 128;
                    break;
                case 40:
                    prescriptions = (List) composite.decodeNullableSerializableElement(descriptor, 40, (KSerializer) childSerializers[40].getValue(), prescriptions);
                    flagsHigh |= 256;
                    break;
                case 41:
                    saleProgramUrl = (String) composite.decodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, saleProgramUrl);
                    flagsHigh |= 512;
                    break;
                case 42:
                    noApplyDiscSelf = (Boolean) composite.decodeNullableSerializableElement(descriptor, 42, BooleanSerializer.INSTANCE, noApplyDiscSelf);
                    flagsHigh |= 1024;
                    break;
                case 43:
                    lifeTime = (String) composite.decodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, lifeTime);
                    flagsHigh |= 2048;
                    break;
                case 44:
                    // Index 44 is the last of the eight lazily supplied serializers.
                    patentType = (PatentType) composite.decodeNullableSerializableElement(descriptor, 44, (KSerializer) childSerializers[44].getValue(), patentType);
                    flagsHigh |= 4096;
                    break;
                case 45:
                    isInFavorites = (Boolean) composite.decodeNullableSerializableElement(descriptor, 45, BooleanSerializer.INSTANCE, isInFavorites);
                    flagsHigh |= 8192;
                    break;
                // Any index other than -1 and 0 through 45 is handed to
                // ThrowHelper.throwUnknownIndex with the offending value.
                default:
                    ThrowHelper.throwUnknownIndex(index);
                    return null;
            }
        }
        // Reached only after -1 was seen, so the decoder has reported every element it had for
        // this structure.
        composite.endStructure(descriptor);

        // After the two masks, flagsLow first, the arguments follow descriptor index order. A mask
        // bit and its value travel together, so an element read as explicit null (bit set, value
        // null) stays distinguishable from one that was absent (bit clear, value null).
        return new CartProductModelResponse(
            flagsLow,
            flagsHigh,
            thermoLab,
            itemId,
            amount,
            deferred,
            notifyAppearance,
            itemType,
            sourceUids,
            note,
            eDrug,
            progressiveDiscount,
            flexSet,
            itemName,
            goodNaming,
            vendor,
            noDiscPrice,
            price,
            type,
            typeKey,
            originalPrice,
            profit,
            originalProfit,
            originalPercent,
            cartPrice,
            cartProfit,
            cartProfitPercent,
            restrictionQuantity,
            fileInst,
            incoming,
            incomingString,
            itemGroupId,
            extraVits,
            purchasedGood,
            prescriptionDrug,
            recipeInPh,
            appliedDiscounts,
            isCourse,
            rest,
            vitaminsToBeCredited,
            discountPercent,
            interNames,
            prescriptions,
            saleProgramUrl,
            noApplyDiscSelf,
            lifeTime,
            patentType,
            isInFavorites
        );
    }

    /**
     * Returns one serializer per descriptor element, in index order, and wraps every one with
     * BuiltinSerializers.nullable because every field here can hold null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // The same lazy array that deserialize uses; positions 5, 6, 16, 26, 34, 39, 40 and 44 of
        // the result come from it.
        LazyValue[] childSerializers = CartProductModelResponse.childSerializers;
        // Each primitive singleton is fetched once and then reused for every element of that type.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        KSerializer thermoLab = BuiltinSerializers.nullable(booleanSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer itemId = BuiltinSerializers.nullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer amount = BuiltinSerializers.nullable(intSerializer);
        KSerializer deferred = BuiltinSerializers.nullable(booleanSerializer);
        KSerializer notifyAppearance = BuiltinSerializers.nullable(booleanSerializer);
        // Lazy entries are resolved here with getValue, so calling this method fetches all eight
        // of them at once.
        KSerializer itemType = BuiltinSerializers.nullable((KSerializer) childSerializers[5].getValue());
        KSerializer sourceUids = BuiltinSerializers.nullable((KSerializer) childSerializers[6].getValue());
        KSerializer note = BuiltinSerializers.nullable(stringSerializer);
        KSerializer eDrug = BuiltinSerializers.nullable(booleanSerializer);
        KSerializer progressiveDiscount = BuiltinSerializers.nullable(CartProgressiveDiscountResponseSerializer.INSTANCE);
        KSerializer flexSet = BuiltinSerializers.nullable(FlexSetSerializer.INSTANCE);
        KSerializer itemName = BuiltinSerializers.nullable(stringSerializer);
        KSerializer goodNaming = BuiltinSerializers.nullable(GoodNamingResponseSerializer.INSTANCE);
        KSerializer vendor = BuiltinSerializers.nullable(stringSerializer);
        // All eight Double elements wrap this one instance.
        DoubleSerializer2 doubleSerializer = DoubleSerializer2.INSTANCE;
        // The array holds 46 entries, and position i must describe the element at descriptor index
        // i. The first ten use named locals and the rest are wrapped inline in the same order.
        return new KSerializer[]{
            thermoLab, itemId, amount, deferred, notifyAppearance, itemType, sourceUids, note, eDrug, progressiveDiscount,
            flexSet, itemName, goodNaming, vendor, BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer),
            BuiltinSerializers.nullable((KSerializer) childSerializers[16].getValue()), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer),
            BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(doubleSerializer), BuiltinSerializers.nullable(intSerializer),
            BuiltinSerializers.nullable((KSerializer) childSerializers[26].getValue()), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable(intSerializer),
            BuiltinSerializers.nullable(PurchasedGoodSerializer.INSTANCE), BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable((KSerializer) childSerializers[34].getValue()), BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(intSerializer),
            BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable(intSerializer), BuiltinSerializers.nullable((KSerializer) childSerializers[39].getValue()), BuiltinSerializers.nullable((KSerializer) childSerializers[40].getValue()), BuiltinSerializers.nullable(stringSerializer),
            BuiltinSerializers.nullable(booleanSerializer), BuiltinSerializers.nullable(stringSerializer), BuiltinSerializers.nullable((KSerializer) childSerializers[44].getValue()), BuiltinSerializers.nullable(booleanSerializer)
        };
    }

    /**
     * Writes the fields from index 0 to 45, the order the descriptor declares, between one
     * beginStructure call and one endStructure call.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value of another type makes this cast throw ClassCastException before anything is
        // written.
        CartProductModelResponse response = (CartProductModelResponse) value;

        // Dereferencing response makes a null value throw NullPointerException before the
        // structure is opened.
        response.getClass();
        // Fields 0 through 43 are read into locals up front; elements 44 and 45 are read directly
        // from response where they are written.
        String lifeTime = response.lifeTime;
        Boolean noApplyDiscSelf = response.noApplyDiscSelf;
        String saleProgramUrl = response.saleProgramUrl;
        List prescriptions = response.prescriptions;
        List interNames = response.interNames;
        Integer discountPercent = response.discountPercent;
        Integer vitaminsToBeCredited = response.vitaminsToBeCredited;
        Integer rest = response.rest;
        Boolean isCourse = response.isCourse;
        List appliedDiscounts = response.appliedDiscounts;
        Boolean recipeInPh = response.recipeInPh;
        Boolean prescriptionDrug = response.prescriptionDrug;
        PurchasedGood purchasedGood = response.purchasedGood;
        Integer extraVits = response.extraVits;
        String itemGroupId = response.itemGroupId;
        String incomingString = response.incomingString;
        String incoming = response.incoming;
        List fileInst = response.fileInst;
        Integer restrictionQuantity = response.restrictionQuantity;
        Double cartProfitPercent = response.cartProfitPercent;
        Double cartProfit = response.cartProfit;
        Double cartPrice = response.cartPrice;
        Integer originalPercent = response.originalPercent;
        Double originalProfit = response.originalProfit;
        Double profit = response.profit;
        Double originalPrice = response.originalPrice;
        String typeKey = response.typeKey;
        PriceType type = response.type;
        Double price = response.price;
        Double noDiscPrice = response.noDiscPrice;
        String vendor = response.vendor;
        GoodNamingResponse goodNaming = response.goodNaming;
        String itemName = response.itemName;
        FlexSet flexSet = response.flexSet;
        ProgressiveDiscount progressiveDiscount = response.progressiveDiscount;
        Boolean eDrug = response.eDrug;
        String note = response.note;
        List sourceUids = response.sourceUids;
        ItemType itemType = response.itemType;
        Boolean notifyAppearance = response.notifyAppearance;
        Boolean deferred = response.deferred;
        Integer amount = response.amount;
        String itemId = response.itemId;
        Boolean thermoLab = response.thermoLab;


        // The same descriptor that deserialize uses, so element indices line up across reading and
        // writing.
        SerialDescriptor descriptor = CartProductModelSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // The lazy serializers come from the same array that deserialize and childSerializers use,
        // so all three agree on each of the eight lazy indices.
        LazyValue[] childSerializers = CartProductModelResponse.childSerializers;

        // An element is written when its value is non-null, or when it is null and
        // shouldEncodeElementDefault says to write it; otherwise it is left out. For example, with
        // thermoLab null and the encoder declining defaults, nothing is written for index 0, and a
        // later deserialize leaves bit 1 of flagsLow clear.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || thermoLab != null)
            composite.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, thermoLab);

        if (composite.shouldEncodeElementDefault(descriptor, 1) || itemId != null)
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, itemId);

        if (composite.shouldEncodeElementDefault(descriptor, 2) || amount != null)
            composite.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, amount);

        if (composite.shouldEncodeElementDefault(descriptor, 3) || deferred != null)
            composite.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, deferred);

        if (composite.shouldEncodeElementDefault(descriptor, 4) || notifyAppearance != null)
            composite.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, notifyAppearance);

        // Uses the same lazy serializer as deserialize for index 5, so ItemType is read and
        // written through one definition.
        if (composite.shouldEncodeElementDefault(descriptor, 5) || itemType != null)
            composite.encodeNullableSerializableElement(descriptor, 5, (KSerializer) childSerializers[5].getValue(), itemType);

        if (composite.shouldEncodeElementDefault(descriptor, 6) || sourceUids != null)
            composite.encodeNullableSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), sourceUids);

        if (composite.shouldEncodeElementDefault(descriptor, 7) || note != null)
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, note);

        if (composite.shouldEncodeElementDefault(descriptor, 8) || eDrug != null)
            composite.encodeNullableSerializableElement(descriptor, 8, BooleanSerializer.INSTANCE, eDrug);

        if (composite.shouldEncodeElementDefault(descriptor, 9) || progressiveDiscount != null)
            composite.encodeNullableSerializableElement(descriptor, 9, CartProgressiveDiscountResponseSerializer.INSTANCE, progressiveDiscount);

        if (composite.shouldEncodeElementDefault(descriptor, 10) || flexSet != null)
            composite.encodeNullableSerializableElement(descriptor, 10, FlexSetSerializer.INSTANCE, flexSet);

        if (composite.shouldEncodeElementDefault(descriptor, 11) || itemName != null)
            composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, itemName);

        if (composite.shouldEncodeElementDefault(descriptor, 12) || goodNaming != null)
            composite.encodeNullableSerializableElement(descriptor, 12, GoodNamingResponseSerializer.INSTANCE, goodNaming);

        if (composite.shouldEncodeElementDefault(descriptor, 13) || vendor != null)
            composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, vendor);

        // Double elements use DoubleSerializer2.INSTANCE, matching the entries chosen in
        // deserialize and childSerializers.
        if (composite.shouldEncodeElementDefault(descriptor, 14) || noDiscPrice != null)
            composite.encodeNullableSerializableElement(descriptor, 14, DoubleSerializer2.INSTANCE, noDiscPrice);

        if (composite.shouldEncodeElementDefault(descriptor, 15) || price != null)
            composite.encodeNullableSerializableElement(descriptor, 15, DoubleSerializer2.INSTANCE, price);

        if (composite.shouldEncodeElementDefault(descriptor, 16) || type != null)
            composite.encodeNullableSerializableElement(descriptor, 16, (KSerializer) childSerializers[16].getValue(), type);

        if (composite.shouldEncodeElementDefault(descriptor, 17) || typeKey != null)
            composite.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, typeKey);

        if (composite.shouldEncodeElementDefault(descriptor, 18) || originalPrice != null)
            composite.encodeNullableSerializableElement(descriptor, 18, DoubleSerializer2.INSTANCE, originalPrice);

        if (composite.shouldEncodeElementDefault(descriptor, 19) || profit != null)
            composite.encodeNullableSerializableElement(descriptor, 19, DoubleSerializer2.INSTANCE, profit);

        if (composite.shouldEncodeElementDefault(descriptor, 20) || originalProfit != null)
            composite.encodeNullableSerializableElement(descriptor, 20, DoubleSerializer2.INSTANCE, originalProfit);

        if (composite.shouldEncodeElementDefault(descriptor, 21) || originalPercent != null)
            composite.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, originalPercent);

        if (composite.shouldEncodeElementDefault(descriptor, 22) || cartPrice != null)
            composite.encodeNullableSerializableElement(descriptor, 22, DoubleSerializer2.INSTANCE, cartPrice);

        if (composite.shouldEncodeElementDefault(descriptor, 23) || cartProfit != null)
            composite.encodeNullableSerializableElement(descriptor, 23, DoubleSerializer2.INSTANCE, cartProfit);

        if (composite.shouldEncodeElementDefault(descriptor, 24) || cartProfitPercent != null)
            composite.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer2.INSTANCE, cartProfitPercent);

        if (composite.shouldEncodeElementDefault(descriptor, 25) || restrictionQuantity != null)
            composite.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, restrictionQuantity);

        if (composite.shouldEncodeElementDefault(descriptor, 26) || fileInst != null)
            composite.encodeNullableSerializableElement(descriptor, 26, (KSerializer) childSerializers[26].getValue(), fileInst);

        if (composite.shouldEncodeElementDefault(descriptor, 27) || incoming != null)
            composite.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, incoming);

        if (composite.shouldEncodeElementDefault(descriptor, 28) || incomingString != null)
            composite.encodeNullableSerializableElement(descriptor, 28, StringSerializer.INSTANCE, incomingString);

        if (composite.shouldEncodeElementDefault(descriptor, 29) || itemGroupId != null)
            composite.encodeNullableSerializableElement(descriptor, 29, StringSerializer.INSTANCE, itemGroupId);

        if (composite.shouldEncodeElementDefault(descriptor, 30) || extraVits != null)
            composite.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, extraVits);

        // The nested-object serializer here must match the one used for index 31 when reading, or
        // the written form cannot be decoded back.
        if (composite.shouldEncodeElementDefault(descriptor, 31) || purchasedGood != null)
            composite.encodeNullableSerializableElement(descriptor, 31, PurchasedGoodSerializer.INSTANCE, purchasedGood);

        // Index 32 is written like every other element; the low and high masks exist only on the
        // decoding side.
        if (composite.shouldEncodeElementDefault(descriptor, 32) || prescriptionDrug != null)
            composite.encodeNullableSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE, prescriptionDrug);

        if (composite.shouldEncodeElementDefault(descriptor, 33) || recipeInPh != null)
            composite.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, recipeInPh);

        if (composite.shouldEncodeElementDefault(descriptor, 34) || appliedDiscounts != null)
            composite.encodeNullableSerializableElement(descriptor, 34, (KSerializer) childSerializers[34].getValue(), appliedDiscounts);

        if (composite.shouldEncodeElementDefault(descriptor, 35) || isCourse != null)
            composite.encodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, isCourse);

        if (composite.shouldEncodeElementDefault(descriptor, 36) || rest != null)
            composite.encodeNullableSerializableElement(descriptor, 36, IntSerializer.INSTANCE, rest);

        if (composite.shouldEncodeElementDefault(descriptor, 37) || vitaminsToBeCredited != null)
            composite.encodeNullableSerializableElement(descriptor, 37, IntSerializer.INSTANCE, vitaminsToBeCredited);

        if (composite.shouldEncodeElementDefault(descriptor, 38) || discountPercent != null)
            composite.encodeNullableSerializableElement(descriptor, 38, IntSerializer.INSTANCE, discountPercent);

        if (composite.shouldEncodeElementDefault(descriptor, 39) || interNames != null)
            composite.encodeNullableSerializableElement(descriptor, 39, (KSerializer) childSerializers[39].getValue(), interNames);

        if (composite.shouldEncodeElementDefault(descriptor, 40) || prescriptions != null)
            composite.encodeNullableSerializableElement(descriptor, 40, (KSerializer) childSerializers[40].getValue(), prescriptions);

        if (composite.shouldEncodeElementDefault(descriptor, 41) || saleProgramUrl != null)
            composite.encodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, saleProgramUrl);

        if (composite.shouldEncodeElementDefault(descriptor, 42) || noApplyDiscSelf != null)
            composite.encodeNullableSerializableElement(descriptor, 42, BooleanSerializer.INSTANCE, noApplyDiscSelf);

        if (composite.shouldEncodeElementDefault(descriptor, 43) || lifeTime != null)
            composite.encodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, lifeTime);

        // The null test and the written value both read response.patentType directly instead of a
        // local.
        if (composite.shouldEncodeElementDefault(descriptor, 44) || response.patentType != null)
            composite.encodeNullableSerializableElement(descriptor, 44, (KSerializer) childSerializers[44].getValue(), response.patentType);

        if (composite.shouldEncodeElementDefault(descriptor, 45) || response.isInFavorites != null)
            composite.encodeNullableSerializableElement(descriptor, 45, BooleanSerializer.INSTANCE, response.isInFavorites);

        // Pairs with the beginStructure call above and runs only if no element write threw.
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single descriptor built in the static block, the same object on every call.
        return descriptor;
    }
}

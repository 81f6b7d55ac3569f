/*
 * Converts ItemInfo objects to and from a structured encoding through a fixed table of 53 named,
 * optional elements. The static descriptor fixes each element's index from 0 to 52. deserialize,
 * serialize and childSerializers all address elements by those same indices, and they take
 * serializers for the List, Map and PriceType elements from the shared ItemInfo.childSerializers
 * array. Decoding accepts elements in whatever order the decoder yields them, records each index
 * seen in two bit masks and builds an ItemInfo from the values and masks. Encoding walks the
 * indices in ascending order and writes a field when it is non-null or when
 * composite.f(descriptor) returns true.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Holds no per-call state: decode and encode progress lives in method locals and in the composite
 * decoder or encoder, and the only shared field besides INSTANCE is the descriptor, which is set
 * once during class initialization.
 */
public final class ItemInfoSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block. Java runs static initializers in textual order, and the
     * block passes INSTANCE into the descriptor, which would receive null if this line came after
     * it.
     */
    public static final ItemInfoSerializer INSTANCE = new ItemInfoSerializer();
    /**
     * Read by deserialize, serialize and getDescriptor. It is assigned only at the end of the
     * static block, after every element has been added, so code reading this field never sees a
     * partly filled descriptor.
     */
    private static final SerialDescriptor descriptor;
    
    static {
        // The element count passed here, 53, matches the number of addElement calls that follow,
        // which receive indices 0 through 52 in call order.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.product.data.model.ItemInfo", INSTANCE, 53);
        // Each call's position is its element index: id is 0, sourceUid 1, and so on. Inserting or
        // reordering a line shifts every later index, and that shift must be mirrored in the case
        // labels, the seen bits, the childSerializers array and every index in serialize. The true
        // argument marks the element as optional.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("sourceUid", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("vendor", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("brand", true);
        pluginGeneratedSerialDescriptor.addElement("line", true);
        pluginGeneratedSerialDescriptor.addElement("indic", true);
        pluginGeneratedSerialDescriptor.addElement("itemRankValue", true);
        pluginGeneratedSerialDescriptor.addElement("fund", true);
        pluginGeneratedSerialDescriptor.addElement("notGeneric", true);
        pluginGeneratedSerialDescriptor.addElement("promoVits", true);
        pluginGeneratedSerialDescriptor.addElement("prescriptionDrug", true);
        pluginGeneratedSerialDescriptor.addElement("recipeInPh", true);
        pluginGeneratedSerialDescriptor.addElement("saleLimit", true);
        pluginGeneratedSerialDescriptor.addElement("photoPack", true);
        pluginGeneratedSerialDescriptor.addElement("category", true);
        // Index 17. The next three elements, 18 to 20, are the first whose serializers come from
        // the Lazy slots in ItemInfo.childSerializers instead of a fixed INSTANCE.
        pluginGeneratedSerialDescriptor.addElement("goodGroupInfo", true);
        pluginGeneratedSerialDescriptor.addElement("fileInst", true);
        pluginGeneratedSerialDescriptor.addElement("variantValues", true);
        pluginGeneratedSerialDescriptor.addElement("interNames", true);
        pluginGeneratedSerialDescriptor.addElement("packInfo", true);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("lastPrice", true);
        pluginGeneratedSerialDescriptor.addElement("noDiscPrice", true);
        pluginGeneratedSerialDescriptor.addElement("profit", true);
        pluginGeneratedSerialDescriptor.addElement("incoming", true);
        pluginGeneratedSerialDescriptor.addElement("incomingString", true);
        pluginGeneratedSerialDescriptor.addElement("lifeTimeInfo", true);
        pluginGeneratedSerialDescriptor.addElement("amountInCart", true);
        pluginGeneratedSerialDescriptor.addElement("amountInGoodSet", true);
        pluginGeneratedSerialDescriptor.addElement("humanableUrl", true);
        pluginGeneratedSerialDescriptor.addElement("isInFavorites", true);
        pluginGeneratedSerialDescriptor.addElement("notifyAppearance", true);
        // The element name is default, while the ItemInfo field and the decode local are
        // isDefault. The name given here is the one the descriptor reports for index 34.
        pluginGeneratedSerialDescriptor.addElement("default", true);
        pluginGeneratedSerialDescriptor.addElement("eDrug", true);
        pluginGeneratedSerialDescriptor.addElement("outOfStock", true);
        pluginGeneratedSerialDescriptor.addElement("iPhGoodSetsIds", true);
        pluginGeneratedSerialDescriptor.addElement("iPhGoodSetsDetails", true);
        pluginGeneratedSerialDescriptor.addElement("isCourse", true);
        pluginGeneratedSerialDescriptor.addElement("noApplyDiscSelf", true);
        pluginGeneratedSerialDescriptor.addElement("saleProgramUrl", true);
        pluginGeneratedSerialDescriptor.addElement("hasProgressiveDiscount", true);
        pluginGeneratedSerialDescriptor.addElement("hasFlexSet", true);
        pluginGeneratedSerialDescriptor.addElement("vitaminsToBeCredited", true);
        pluginGeneratedSerialDescriptor.addElement("discountPercent", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("reviewsCount", true);
        pluginGeneratedSerialDescriptor.addElement("videoDesc", true);
        pluginGeneratedSerialDescriptor.addElement("typedPrices", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("typeKey", true);
        // thermoLab is index 52, the last one. It maps to bit 0x100000 of seen1, because 52 − 32 =
        // 20 and 1 << 20 = 0x100000.
        pluginGeneratedSerialDescriptor.addElement("thermoLab", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
    
    /**
     * Builds an ItemInfo from whatever subset of elements the input holds. Elements that never
     * appear stay null and leave their seen bit clear, and any index outside -1..52 is handed to
     * ThrowHelper.throwUnknownIndex.
     */
    @Override
    public final Object deserialize(final Decoder decoder) {
        // Every decoder call below receives this same descriptor, and decodeElementIndex uses it
        // to resolve each incoming element to an index from 0 to 52.
        final SerialDescriptor descriptor = ItemInfoSerializer.descriptor;
        // Opens the structure. It must come before any element is decoded and is paired with the
        // endStructure call after the loop.
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Lazy serializers for elements 18, 19, 20, 37, 38, 49 and 50, which are the List, Map and
        // PriceType fields. getValue resolves each one on first use. The array is indexed by
        // element index, not by position among these seven.
        final Lazy[] childSerializers = ItemInfo.childSerializers;
        // seen0 holds one bit for each element 0..31, and seen1 one bit for each element 32..52.
        // Element i sets bit i in seen0, or bit i − 32 in seen1. For example, element 44 sets 1 <<
        // 12 = 0x1000 in seen1.
        int seen0 = 0;
        int seen1 = 0;
        boolean reading = true;
        // Every field starts as null, so an element that is absent from the input reaches the
        // ItemInfo constructor as null.
        String id = null;
        String sourceUid = null;
        String name = null;
        String vendor = null;
        String country = null;
        ProductBrandInfoResponse brand = null;
        Line line = null;
        String indic = null;
        Double itemRankValue = null;
        Boolean fund = null;
        Boolean notGeneric = null;
        Integer promoVits = null;
        Boolean prescriptionDrug = null;
        Boolean recipeInPh = null;
        Boolean saleLimit = null;
        PhotoPack photoPack = null;
        Category category = null;
        GoodGroupInfo goodGroupInfo = null;
        // Raw List and Map types are used because their element types come from the Lazy
        // serializers in ItemInfo.childSerializers, so the casts below are unchecked.
        List fileInst = null;
        Map variantValues = null;
        List interNames = null;
        PackInfo packInfo = null;
        Double price = null;
        Double lastPrice = null;
        Double noDiscPrice = null;
        Double profit = null;
        String incoming = null;
        String incomingString = null;
        LifeTimeInfo lifeTimeInfo = null;
        Integer amountInCart = null;
        Integer amountInGoodSet = null;
        String humanableUrl = null;
        Boolean isInFavorites = null;
        Boolean notifyAppearance = null;
        // Holds element 34, which the descriptor names default.
        Boolean isDefault = null;
        Boolean eDrug = null;
        Boolean outOfStock = null;
        List iPhGoodSetsIds = null;
        List iPhGoodSetsDetails = null;
        Boolean isCourse = null;
        Boolean noApplyDiscSelf = null;
        String saleProgramUrl = null;
        Boolean hasProgressiveDiscount = null;
        Boolean hasFlexSet = null;
        Integer vitaminsToBeCredited = null;
        Integer discountPercent = null;
        Double rating = null;
        Integer reviewsCount = null;
        String videoDesc = null;
        List typedPrices = null;
        // Decoded through Lazy slot 50 rather than a fixed serializer INSTANCE, then cast to
        // PriceType.
        PriceType type = null;
        String typeKey = null;
        Boolean thermoLab = null;
        // Loops until the decoder reports -1, accepting elements in any order. A repeated index is
        // decoded again and the later value overwrites the earlier one, while OR-ing the same bit
        // again leaves the mask unchanged.
        while (reading) {
            final int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                // -1 from decodeElementIndex ends the structure. Clearing reading lets the loop
                // finish and hands control to endStructure.
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // The current value of id is passed as the previous-value argument. The
                    // element serializer is the plain StringSerializer, because
                    // decodeNullableSerializableElement handles a null value itself.
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    // Bit 0 of seen0 is set even when the decoded value is null, so the masks tell
                    // an element that arrived as null apart from one that never arrived.
                    seen0 |= 0x1;
                    id = value;
                    break;
                }
                case 1: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sourceUid);
                    seen0 |= 0x2;
                    sourceUid = value;
                    break;
                }
                case 2: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    seen0 |= 0x4;
                    name = value;
                    break;
                }
                case 3: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, vendor);
                    seen0 |= 0x8;
                    vendor = value;
                    break;
                }
                case 4: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, country);
                    // From here the masks are written in decimal: 16 is 1 << 4, matching index 4.
                    seen0 |= 16;
                    country = value;
                    break;
                }
                case 5: {
                    final ProductBrandInfoResponse value = (ProductBrandInfoResponse)composite.decodeNullableSerializableElement(descriptor, 5, ProductBrandInfoResponseSerializer.INSTANCE, brand);
                    seen0 |= 32;
                    brand = value;
                    break;
                }
                case 6: {
                    final Line value = (Line)composite.decodeNullableSerializableElement(descriptor, 6, LineSerializer.INSTANCE, line);
                    seen0 |= 64;
                    line = value;
                    break;
                }
                case 7: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, indic);
                    seen0 |= 128;
                    indic = value;
                    break;
                }
                case 8: {
                    final Double value = (Double)composite.decodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, itemRankValue);
                    // 256 is 1 << 8, the bit for itemRankValue at index 8.
                    seen0 |= 256;
                    itemRankValue = value;
                    break;
                }
                case 9: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, fund);
                    seen0 |= 512;
                    fund = value;
                    break;
                }
                case 10: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, notGeneric);
                    seen0 |= 1024;
                    notGeneric = value;
                    break;
                }
                case 11: {
                    final Integer value = (Integer)composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, promoVits);
                    seen0 |= 2048;
                    promoVits = value;
                    break;
                }
                case 12: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, prescriptionDrug);
                    seen0 |= 4096;
                    prescriptionDrug = value;
                    break;
                }
                case 13: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, recipeInPh);
                    seen0 |= 8192;
                    recipeInPh = value;
                    break;
                }
                case 14: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, saleLimit);
                    seen0 |= 16384;
                    saleLimit = value;
                    break;
                }
                case 15: {
                    final PhotoPack value = (PhotoPack)composite.decodeNullableSerializableElement(descriptor, 15, PhotoPackSerializer.INSTANCE, photoPack);
                    // 32768 is 1 << 15, the bit for photoPack at index 15.
                    seen0 |= 32768;
                    photoPack = value;
                    break;
                }
                case 16: {
                    final Category value = (Category)composite.decodeNullableSerializableElement(descriptor, 16, CategorySerializer.INSTANCE, category);
                    seen0 |= 65536;
                    category = value;
                    break;
                }
                case 17: {
                    final GoodGroupInfo value = (GoodGroupInfo)composite.decodeNullableSerializableElement(descriptor, 17, GoodGroupInfoSerializer.INSTANCE, goodGroupInfo);
                    seen0 |= 131072;
                    goodGroupInfo = value;
                    break;
                }
                case 18: {
                    // Uses the Lazy serializer at childSerializers[18]. childSerializers() and
                    // serialize use the same slot for index 18, so all three agree on the list's
                    // element type.
                    final List value = (List)composite.decodeNullableSerializableElement(descriptor, 18, (KSerializer)childSerializers[18].getValue(), fileInst);
                    seen0 |= 262144;
                    fileInst = value;
                    break;
                }
                case 19: {
                    // variantValues is the only Map element and reads Lazy slot 19. The decoded
                    // map is cast without checking its key or value types.
                    final Map value = (Map)composite.decodeNullableSerializableElement(descriptor, 19, (KSerializer)childSerializers[19].getValue(), variantValues);
                    seen0 |= 524288;
                    variantValues = value;
                    break;
                }
                case 20: {
                    final List value = (List)composite.decodeNullableSerializableElement(descriptor, 20, (KSerializer)childSerializers[20].getValue(), interNames);
                    seen0 |= 1048576;
                    interNames = value;
                    break;
                }
                case 21: {
                    final PackInfo value = (PackInfo)composite.decodeNullableSerializableElement(descriptor, 21, PackInfoSerializer.INSTANCE, packInfo);
                    // 2097152 is 1 << 21, the bit for packInfo at index 21.
                    seen0 |= 2097152;
                    packInfo = value;
                    break;
                }
                case 22: {
                    final Double value = (Double)composite.decodeNullableSerializableElement(descriptor, 22, DoubleSerializer.INSTANCE, price);
                    seen0 |= 4194304;
                    price = value;
                    break;
                }
                case 23: {
                    final Double value = (Double)composite.decodeNullableSerializableElement(descriptor, 23, DoubleSerializer.INSTANCE, lastPrice);
                    seen0 |= 8388608;
                    lastPrice = value;
                    break;
                }
                case 24: {
                    final Double value = (Double)composite.decodeNullableSerializableElement(descriptor, 24, DoubleSerializer.INSTANCE, noDiscPrice);
                    seen0 |= 16777216;
                    noDiscPrice = value;
                    break;
                }
                case 25: {
                    final Double value = (Double)composite.decodeNullableSerializableElement(descriptor, 25, DoubleSerializer.INSTANCE, profit);
                    seen0 |= 33554432;
                    profit = value;
                    break;
                }
                case 26: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, incoming);
                    seen0 |= 67108864;
                    incoming = value;
                    break;
                }
                case 27: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, incomingString);
                    seen0 |= 134217728;
                    incomingString = value;
                    break;
                }
                case 28: {
                    final LifeTimeInfo value = (LifeTimeInfo)composite.decodeNullableSerializableElement(descriptor, 28, LifeTimeInfoSerializer.INSTANCE, lifeTimeInfo);
                    seen0 |= 268435456;
                    lifeTimeInfo = value;
                    break;
                }
                case 29: {
                    final Integer value = (Integer)composite.decodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, amountInCart);
                    seen0 |= 536870912;
                    amountInCart = value;
                    break;
                }
                case 30: {
                    final Integer value = (Integer)composite.decodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, amountInGoodSet);
                    // 1073741824 is 1 << 30, the highest bit that keeps seen0 positive.
                    seen0 |= 1073741824;
                    amountInGoodSet = value;
                    break;
                }
                case 31: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, humanableUrl);
                    // Integer.MIN_VALUE is 0x80000000, which is bit 31, the last bit seen0 can
                    // hold. Element 31 therefore makes seen0 negative, so seen0 must be read as a
                    // set of bits, never compared as a number.
                    seen0 |= Integer.MIN_VALUE;
                    humanableUrl = value;
                    break;
                }
                case 32: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE, isInFavorites);
                    // Elements 32 and above switch to seen1, starting again at bit 0:
                    // isInFavorites, index 32, is 1 << 0.
                    seen1 |= 0x1;
                    isInFavorites = value;
                    break;
                }
                case 33: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, notifyAppearance);
                    seen1 |= 0x2;
                    notifyAppearance = value;
                    break;
                }
                case 34: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 34, BooleanSerializer.INSTANCE, isDefault);
                    seen1 |= 0x4;
                    isDefault = value;
                    break;
                }
                case 35: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, eDrug);
                    seen1 |= 0x8;
                    eDrug = value;
                    break;
                }
                case 36: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 36, BooleanSerializer.INSTANCE, outOfStock);
                    // 0x10 is 1 << 4, because 36 − 32 = 4.
                    seen1 |= 0x10;
                    outOfStock = value;
                    break;
                }
                case 37: {
                    // iPhGoodSetsIds and iPhGoodSetsDetails, at 37 and 38, read Lazy slots 37 and
                    // 38. The slot number equals the element index, not the position among the
                    // Lazy-backed elements.
                    final List value = (List)composite.decodeNullableSerializableElement(descriptor, 37, (KSerializer)childSerializers[37].getValue(), iPhGoodSetsIds);
                    seen1 |= 0x20;
                    iPhGoodSetsIds = value;
                    break;
                }
                case 38: {
                    final List value = (List)composite.decodeNullableSerializableElement(descriptor, 38, (KSerializer)childSerializers[38].getValue(), iPhGoodSetsDetails);
                    seen1 |= 0x40;
                    iPhGoodSetsDetails = value;
                    break;
                }
                case 39: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 39, BooleanSerializer.INSTANCE, isCourse);
                    seen1 |= 0x80;
                    isCourse = value;
                    break;
                }
                case 40: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 40, BooleanSerializer.INSTANCE, noApplyDiscSelf);
                    seen1 |= 0x100;
                    noApplyDiscSelf = value;
                    break;
                }
                case 41: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, saleProgramUrl);
                    seen1 |= 0x200;
                    saleProgramUrl = value;
                    break;
                }
                case 42: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 42, BooleanSerializer.INSTANCE, hasProgressiveDiscount);
                    seen1 |= 0x400;
                    hasProgressiveDiscount = value;
                    break;
                }
                case 43: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 43, BooleanSerializer.INSTANCE, hasFlexSet);
                    seen1 |= 0x800;
                    hasFlexSet = value;
                    break;
                }
                case 44: {
                    final Integer value = (Integer)composite.decodeNullableSerializableElement(descriptor, 44, IntSerializer.INSTANCE, vitaminsToBeCredited);
                    seen1 |= 0x1000;
                    vitaminsToBeCredited = value;
                    break;
                }
                case 45: {
                    final Integer value = (Integer)composite.decodeNullableSerializableElement(descriptor, 45, IntSerializer.INSTANCE, discountPercent);
                    seen1 |= 0x2000;
                    discountPercent = value;
                    break;
                }
                case 46: {
                    final Double value = (Double)composite.decodeNullableSerializableElement(descriptor, 46, DoubleSerializer.INSTANCE, rating);
                    seen1 |= 0x4000;
                    rating = value;
                    break;
                }
                case 47: {
                    final Integer value = (Integer)composite.decodeNullableSerializableElement(descriptor, 47, IntSerializer.INSTANCE, reviewsCount);
                    seen1 |= 0x8000;
                    reviewsCount = value;
                    break;
                }
                case 48: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 48, StringSerializer.INSTANCE, videoDesc);
                    seen1 |= 0x10000;
                    videoDesc = value;
                    break;
                }
                case 49: {
                    final List value = (List)composite.decodeNullableSerializableElement(descriptor, 49, (KSerializer)childSerializers[49].getValue(), typedPrices);
                    // 0x20000 is 1 << 17, because 49 − 32 = 17.
                    seen1 |= 0x20000;
                    typedPrices = value;
                    break;
                }
                case 50: {
                    // The cast assumes Lazy slot 50 yields PriceType values. serialize writes
                    // index 50 through the same slot.
                    final PriceType value = (PriceType)composite.decodeNullableSerializableElement(descriptor, 50, (KSerializer)childSerializers[50].getValue(), type);
                    seen1 |= 0x40000;
                    type = value;
                    break;
                }
                case 51: {
                    final String value = (String)composite.decodeNullableSerializableElement(descriptor, 51, StringSerializer.INSTANCE, typeKey);
                    seen1 |= 0x80000;
                    typeKey = value;
                    break;
                }
                case 52: {
                    final Boolean value = (Boolean)composite.decodeNullableSerializableElement(descriptor, 52, BooleanSerializer.INSTANCE, thermoLab);
                    seen1 |= 0x100000;
                    thermoLab = value;
                    break;
                }
                // Any index other than -1 through 52 goes to ThrowHelper.throwUnknownIndex. The
                // return null that follows runs only if that call returns normally.
                default: {
                    ThrowHelper.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        // Reached only after the loop sees -1. It closes the structure opened by beginStructure
        // before the object is built.
        composite.endStructure(descriptor);
        // The two masks come first, then the values in descriptor order 0..52. For example, input
        // holding only id and price yields seen0 = 0x1 | 0x400000 = 0x400001 and seen1 = 0.
        return new ItemInfo(seen0, seen1, id, sourceUid, name, vendor, country, brand, line, indic, itemRankValue, fund, notGeneric, promoVits, prescriptionDrug, recipeInPh, saleLimit, photoPack, category, goodGroupInfo, fileInst, variantValues, interNames, packInfo, price, lastPrice, noDiscPrice, profit, incoming, incomingString, lifeTimeInfo, amountInCart, amountInGoodSet, humanableUrl, isInFavorites, notifyAppearance, isDefault, eDrug, outOfStock, iPhGoodSetsIds, iPhGoodSetsDetails, isCourse, noApplyDiscSelf, saleProgramUrl, hasProgressiveDiscount, hasFlexSet, vitaminsToBeCredited, discountPercent, rating, reviewsCount, videoDesc, typedPrices, type, typeKey, thermoLab);
    }
    
    /**
     * Returns one serializer per element in index order 0..52. Each is wrapped by
     * BuiltinSerializersKt.getNullable because every field here can be null, and each array
     * position must match its descriptor index.
     */
    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] childSerializers = ItemInfo.childSerializers;
        // Shared by the String elements at indices 0 to 4, 7, 26, 27, 31, 41, 48 and 51.
        final StringSerializer stringSerializer = StringSerializer.INSTANCE;
        final KSerializer idSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer sourceUidSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer nameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer vendorSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer countrySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer brandSerializer = BuiltinSerializersKt.getNullable(ProductBrandInfoResponseSerializer.INSTANCE);
        final KSerializer lineSerializer = BuiltinSerializersKt.getNullable(LineSerializer.INSTANCE);
        final KSerializer indicSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer itemRankValueSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final KSerializer fundSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer notGenericSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer promoVitsSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final KSerializer prescriptionDrugSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer recipeInPhSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer saleLimitSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer photoPackSerializer = BuiltinSerializersKt.getNullable(PhotoPackSerializer.INSTANCE);
        final KSerializer categorySerializer = BuiltinSerializersKt.getNullable(CategorySerializer.INSTANCE);
        final KSerializer goodGroupInfoSerializer = BuiltinSerializersKt.getNullable(GoodGroupInfoSerializer.INSTANCE);
        // Indices 18 to 20 take their inner serializer from the ItemInfo.childSerializers Lazy
        // slots, so calling this method forces those Lazy values to resolve.
        final KSerializer fileInstSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[18].getValue());
        final KSerializer variantValuesSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[19].getValue());
        final KSerializer interNamesSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[20].getValue());
        final KSerializer packInfoSerializer = BuiltinSerializersKt.getNullable(PackInfoSerializer.INSTANCE);
        final KSerializer priceSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final KSerializer lastPriceSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final KSerializer noDiscPriceSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final KSerializer profitSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final KSerializer incomingSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer incomingStringSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer lifeTimeInfoSerializer = BuiltinSerializersKt.getNullable(LifeTimeInfoSerializer.INSTANCE);
        final KSerializer amountInCartSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final KSerializer amountInGoodSetSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final KSerializer humanableUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer isInFavoritesSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer notifyAppearanceSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer isDefaultSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer eDrugSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer outOfStockSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // Indices 37 and 38 read Lazy slots 37 and 38, keeping slot number equal to element index.
        final KSerializer iPhGoodSetsIdsSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[37].getValue());
        final KSerializer iPhGoodSetsDetailsSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[38].getValue());
        final KSerializer isCourseSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer noApplyDiscSelfSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer saleProgramUrlSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer hasProgressiveDiscountSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer hasFlexSetSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        final KSerializer vitaminsToBeCreditedSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final KSerializer discountPercentSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final KSerializer ratingSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        final KSerializer reviewsCountSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        final KSerializer videoDescSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // Indices 49 and 50 are the last Lazy-backed elements. Slot 50 supplies the PriceType
        // serializer.
        final KSerializer typedPricesSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[49].getValue());
        final KSerializer typeSerializer = BuiltinSerializersKt.getNullable((KSerializer)childSerializers[50].getValue());
        final KSerializer typeKeySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        final KSerializer thermoLabSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        // The array order is the descriptor order. For example, position 22 is priceSerializer and
        // position 34 is isDefaultSerializer, matching the element names price and default.
        return new KSerializer[] { idSerializer, sourceUidSerializer, nameSerializer, vendorSerializer, countrySerializer, brandSerializer, lineSerializer, indicSerializer, itemRankValueSerializer, fundSerializer, notGenericSerializer, promoVitsSerializer, prescriptionDrugSerializer, recipeInPhSerializer, saleLimitSerializer, photoPackSerializer, categorySerializer, goodGroupInfoSerializer, fileInstSerializer, variantValuesSerializer, interNamesSerializer, packInfoSerializer, priceSerializer, lastPriceSerializer, noDiscPriceSerializer, profitSerializer, incomingSerializer, incomingStringSerializer, lifeTimeInfoSerializer, amountInCartSerializer, amountInGoodSetSerializer, humanableUrlSerializer, isInFavoritesSerializer, notifyAppearanceSerializer, isDefaultSerializer, eDrugSerializer, outOfStockSerializer, iPhGoodSetsIdsSerializer, iPhGoodSetsDetailsSerializer, isCourseSerializer, noApplyDiscSelfSerializer, saleProgramUrlSerializer, hasProgressiveDiscountSerializer, hasFlexSetSerializer, vitaminsToBeCreditedSerializer, discountPercentSerializer, ratingSerializer, reviewsCountSerializer, videoDescSerializer, typedPricesSerializer, typeSerializer, typeKeySerializer, thermoLabSerializer };
    }
    
    /**
     * Writes the ItemInfo's 53 fields as elements of one structure, in ascending index order.
     * value must be an ItemInfo, or the cast below throws ClassCastException.
     */
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ItemInfo itemInfo = (ItemInfo)value;
        // Fields up to hasFlexSet are copied into locals in reverse index order, while fields 44
        // to 52 are read straight from itemInfo inside their checks. The order of these reads does
        // not affect the output, which is written in index order below.
        final Boolean hasFlexSet = itemInfo.hasFlexSet;
        final Boolean hasProgressiveDiscount = itemInfo.hasProgressiveDiscount;
        final String saleProgramUrl = itemInfo.saleProgramUrl;
        final Boolean noApplyDiscSelf = itemInfo.noApplyDiscSelf;
        final Boolean isCourse = itemInfo.isCourse;
        final List iPhGoodSetsDetails = itemInfo.iPhGoodSetsDetails;
        final List iPhGoodSetsIds = itemInfo.iPhGoodSetsIds;
        final Boolean outOfStock = itemInfo.outOfStock;
        final Boolean eDrug = itemInfo.eDrug;
        final Boolean isDefault = itemInfo.isDefault;
        final Boolean notifyAppearance = itemInfo.notifyAppearance;
        final Boolean isInFavorites = itemInfo.isInFavorites;
        final String humanableUrl = itemInfo.humanableUrl;
        final Integer amountInGoodSet = itemInfo.amountInGoodSet;
        final Integer amountInCart = itemInfo.amountInCart;
        final LifeTimeInfo lifeTimeInfo = itemInfo.lifeTimeInfo;
        final String incomingString = itemInfo.incomingString;
        final String incoming = itemInfo.incoming;
        final Double profit = itemInfo.profit;
        final Double noDiscPrice = itemInfo.noDiscPrice;
        final Double lastPrice = itemInfo.lastPrice;
        final Double price = itemInfo.price;
        final PackInfo packInfo = itemInfo.packInfo;
        final List interNames = itemInfo.interNames;
        final Map variantValues = itemInfo.variantValues;
        final List fileInst = itemInfo.fileInst;
        final GoodGroupInfo goodGroupInfo = itemInfo.goodGroupInfo;
        final Category category = itemInfo.category;
        final PhotoPack photoPack = itemInfo.photoPack;
        final Boolean saleLimit = itemInfo.saleLimit;
        final Boolean recipeInPh = itemInfo.recipeInPh;
        final Boolean prescriptionDrug = itemInfo.prescriptionDrug;
        final Integer promoVits = itemInfo.promoVits;
        final Boolean notGeneric = itemInfo.notGeneric;
        final Boolean fund = itemInfo.fund;
        final Double itemRankValue = itemInfo.itemRankValue;
        final String indic = itemInfo.indic;
        final Line line = itemInfo.line;
        final ProductBrandInfoResponse brand = itemInfo.brand;
        final String country = itemInfo.country;
        final String vendor = itemInfo.vendor;
        final String name = itemInfo.name;
        final String sourceUid = itemInfo.sourceUid;
        final String id = itemInfo.id;
        final SerialDescriptor descriptor = ItemInfoSerializer.descriptor;
        // Opens the structure. Every element write must fall between this call and endStructure.
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        final Lazy[] childSerializers = ItemInfo.childSerializers;
        // A field is written when composite.f(descriptor) returns true or when the field is
        // non-null. When f returns false, a null field is left out entirely; on decoding that
        // index is never seen, so its bit stays clear and the field stays null.
        if (composite.f(descriptor) || id != null) {
            // Index 0 must match the descriptor's id element and the case 0 branch in deserialize.
            composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }
        if (composite.f(descriptor) || sourceUid != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sourceUid);
        }
        if (composite.f(descriptor) || name != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
        }
        if (composite.f(descriptor) || vendor != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, vendor);
        }
        if (composite.f(descriptor) || country != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, country);
        }
        if (composite.f(descriptor) || brand != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, ProductBrandInfoResponseSerializer.INSTANCE, brand);
        }
        if (composite.f(descriptor) || line != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, LineSerializer.INSTANCE, line);
        }
        if (composite.f(descriptor) || indic != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, indic);
        }
        if (composite.f(descriptor) || itemRankValue != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, DoubleSerializer.INSTANCE, itemRankValue);
        }
        if (composite.f(descriptor) || fund != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, fund);
        }
        if (composite.f(descriptor) || notGeneric != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, notGeneric);
        }
        if (composite.f(descriptor) || promoVits != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, promoVits);
        }
        if (composite.f(descriptor) || prescriptionDrug != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, prescriptionDrug);
        }
        if (composite.f(descriptor) || recipeInPh != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer.INSTANCE, recipeInPh);
        }
        if (composite.f(descriptor) || saleLimit != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, BooleanSerializer.INSTANCE, saleLimit);
        }
        if (composite.f(descriptor) || photoPack != null) {
            composite.encodeNullableSerializableElement(descriptor, 15, PhotoPackSerializer.INSTANCE, photoPack);
        }
        if (composite.f(descriptor) || category != null) {
            composite.encodeNullableSerializableElement(descriptor, 16, CategorySerializer.INSTANCE, category);
        }
        if (composite.f(descriptor) || goodGroupInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 17, GoodGroupInfoSerializer.INSTANCE, goodGroupInfo);
        }
        if (composite.f(descriptor) || fileInst != null) {
            // Collection fields use the same childSerializers slots as deserialize, so an element
            // written here is read back with the same serializer.
            composite.encodeNullableSerializableElement(descriptor, 18, (KSerializer)childSerializers[18].getValue(), fileInst);
        }
        if (composite.f(descriptor) || variantValues != null) {
            composite.encodeNullableSerializableElement(descriptor, 19, (KSerializer)childSerializers[19].getValue(), variantValues);
        }
        if (composite.f(descriptor) || interNames != null) {
            composite.encodeNullableSerializableElement(descriptor, 20, (KSerializer)childSerializers[20].getValue(), interNames);
        }
        if (composite.f(descriptor) || packInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, PackInfoSerializer.INSTANCE, packInfo);
        }
        if (composite.f(descriptor) || price != null) {
            // For example, an ItemInfo with only id and price set, when f returns false, writes
            // just indices 0 and 22.
            composite.encodeNullableSerializableElement(descriptor, 22, DoubleSerializer.INSTANCE, price);
        }
        if (composite.f(descriptor) || lastPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, DoubleSerializer.INSTANCE, lastPrice);
        }
        if (composite.f(descriptor) || noDiscPrice != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, DoubleSerializer.INSTANCE, noDiscPrice);
        }
        if (composite.f(descriptor) || profit != null) {
            composite.encodeNullableSerializableElement(descriptor, 25, DoubleSerializer.INSTANCE, profit);
        }
        if (composite.f(descriptor) || incoming != null) {
            composite.encodeNullableSerializableElement(descriptor, 26, StringSerializer.INSTANCE, incoming);
        }
        if (composite.f(descriptor) || incomingString != null) {
            composite.encodeNullableSerializableElement(descriptor, 27, StringSerializer.INSTANCE, incomingString);
        }
        if (composite.f(descriptor) || lifeTimeInfo != null) {
            composite.encodeNullableSerializableElement(descriptor, 28, LifeTimeInfoSerializer.INSTANCE, lifeTimeInfo);
        }
        if (composite.f(descriptor) || amountInCart != null) {
            composite.encodeNullableSerializableElement(descriptor, 29, IntSerializer.INSTANCE, amountInCart);
        }
        if (composite.f(descriptor) || amountInGoodSet != null) {
            composite.encodeNullableSerializableElement(descriptor, 30, IntSerializer.INSTANCE, amountInGoodSet);
        }
        if (composite.f(descriptor) || humanableUrl != null) {
            // Index 31 is the last element whose presence bit lives in seen0 when decoded.
            composite.encodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, humanableUrl);
        }
        if (composite.f(descriptor) || isInFavorites != null) {
            composite.encodeNullableSerializableElement(descriptor, 32, BooleanSerializer.INSTANCE, isInFavorites);
        }
        if (composite.f(descriptor) || notifyAppearance != null) {
            composite.encodeNullableSerializableElement(descriptor, 33, BooleanSerializer.INSTANCE, notifyAppearance);
        }
        if (composite.f(descriptor) || isDefault != null) {
            composite.encodeNullableSerializableElement(descriptor, 34, BooleanSerializer.INSTANCE, isDefault);
        }
        if (composite.f(descriptor) || eDrug != null) {
            composite.encodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, eDrug);
        }
        if (composite.f(descriptor) || outOfStock != null) {
            composite.encodeNullableSerializableElement(descriptor, 36, BooleanSerializer.INSTANCE, outOfStock);
        }
        if (composite.f(descriptor) || iPhGoodSetsIds != null) {
            composite.encodeNullableSerializableElement(descriptor, 37, (KSerializer)childSerializers[37].getValue(), iPhGoodSetsIds);
        }
        if (composite.f(descriptor) || iPhGoodSetsDetails != null) {
            composite.encodeNullableSerializableElement(descriptor, 38, (KSerializer)childSerializers[38].getValue(), iPhGoodSetsDetails);
        }
        if (composite.f(descriptor) || isCourse != null) {
            composite.encodeNullableSerializableElement(descriptor, 39, BooleanSerializer.INSTANCE, isCourse);
        }
        if (composite.f(descriptor) || noApplyDiscSelf != null) {
            composite.encodeNullableSerializableElement(descriptor, 40, BooleanSerializer.INSTANCE, noApplyDiscSelf);
        }
        if (composite.f(descriptor) || saleProgramUrl != null) {
            composite.encodeNullableSerializableElement(descriptor, 41, StringSerializer.INSTANCE, saleProgramUrl);
        }
        if (composite.f(descriptor) || hasProgressiveDiscount != null) {
            composite.encodeNullableSerializableElement(descriptor, 42, BooleanSerializer.INSTANCE, hasProgressiveDiscount);
        }
        if (composite.f(descriptor) || hasFlexSet != null) {
            composite.encodeNullableSerializableElement(descriptor, 43, BooleanSerializer.INSTANCE, hasFlexSet);
        }
        // From index 44 on, the field is read directly from itemInfo, once for the null test and
        // once for the write, rather than from a local.
        if (composite.f(descriptor) || itemInfo.vitaminsToBeCredited != null) {
            composite.encodeNullableSerializableElement(descriptor, 44, IntSerializer.INSTANCE, itemInfo.vitaminsToBeCredited);
        }
        if (composite.f(descriptor) || itemInfo.discountPercent != null) {
            composite.encodeNullableSerializableElement(descriptor, 45, IntSerializer.INSTANCE, itemInfo.discountPercent);
        }
        if (composite.f(descriptor) || itemInfo.rating != null) {
            composite.encodeNullableSerializableElement(descriptor, 46, DoubleSerializer.INSTANCE, itemInfo.rating);
        }
        if (composite.f(descriptor) || itemInfo.reviewsCount != null) {
            composite.encodeNullableSerializableElement(descriptor, 47, IntSerializer.INSTANCE, itemInfo.reviewsCount);
        }
        if (composite.f(descriptor) || itemInfo.videoDesc != null) {
            composite.encodeNullableSerializableElement(descriptor, 48, StringSerializer.INSTANCE, itemInfo.videoDesc);
        }
        if (composite.f(descriptor) || itemInfo.typedPrices != null) {
            composite.encodeNullableSerializableElement(descriptor, 49, (KSerializer)childSerializers[49].getValue(), itemInfo.typedPrices);
        }
        if (composite.f(descriptor) || itemInfo.type != null) {
            // Uses Lazy slot 50, the same serializer deserialize uses for index 50.
            composite.encodeNullableSerializableElement(descriptor, 50, (KSerializer)childSerializers[50].getValue(), itemInfo.type);
        }
        if (composite.f(descriptor) || itemInfo.typeKey != null) {
            composite.encodeNullableSerializableElement(descriptor, 51, StringSerializer.INSTANCE, itemInfo.typeKey);
        }
        if (composite.f(descriptor) || itemInfo.thermoLab != null) {
            // Index 52 is the final element; nothing is written after it.
            composite.encodeNullableSerializableElement(descriptor, 52, BooleanSerializer.INSTANCE, itemInfo.thermoLab);
        }
        // Closes the structure opened by beginStructure, after the last element.
        composite.endStructure(descriptor);
    }
    
    /**
     * Returns the same static descriptor the other methods use, which exposes the 53 element names
     * and their indices.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return ItemInfoSerializer.descriptor;
    }
}

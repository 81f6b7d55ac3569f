/*
 * Converts a body of 52 NullableString fields to and from a structured encoding through one
 * element descriptor built when the class loads. The static block fixes the element names and
 * their indices 0..51. deserialize, serialize and childSerializers all depend on that order, and
 * each takes the serializer for element i from slot i of
 * KtorUserGoodPreferencesBody.childSerializers. deserialize stores each incoming element in a
 * local and records it in two bit masks, then passes the masks and values to the body constructor.
 * serialize writes every element in index order, whether or not it is null.
 */
package unnamed;

/**
 * Has no instance fields, and the descriptor is static, so the single INSTANCE can serve every
 * encode and decode call.
 */
public final class KtorUserGoodPreferencesBodySerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this field must stay above the static block.
     * Because of that order, INSTANCE is already non-null when the block passes it to the
     * descriptor constructor. If it were moved below the block, the descriptor would receive null.
     */
    public static final KtorUserGoodPreferencesBodySerializer INSTANCE = new KtorUserGoodPreferencesBodySerializer();
    /**
     * Assigned once, at the end of the static block. deserialize, serialize and getDescriptor all
     * share it, and every hard-coded element index they use refers to the order in which the names
     * are added below.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 52 must equal the number of addElement calls that follow (indices 0..51). The
        // decode switch, the encode calls and the serializer array all assume the same count.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.renrevia.feature.core.data.model.KtorUserGoodPreferencesBody", INSTANCE, 52);
        // Each addElement call takes the next index: cautionsFold is 0, pharmActFold is 1, and so
        // on down to liDosDescFold at 51. Every element is added with isOptional set to false. A
        // name inserted anywhere but the end shifts every later index out of line with the
        // hard-coded numbers in deserialize and serialize.
        serialDescriptor.addElement("cautionsFold", false);
        serialDescriptor.addElement("pharmActFold", false);
        serialDescriptor.addElement("pharmKinFold", false);
        serialDescriptor.addElement("pharmDynFold", false);
        serialDescriptor.addElement("structFold", false);
        serialDescriptor.addElement("sideEffFold", false);
        serialDescriptor.addElement("goodKitFold", false);
        serialDescriptor.addElement("contraIndicFold", false);
        serialDescriptor.addElement("drugInterFold", false);
        serialDescriptor.addElement("dosageFold", false);
        serialDescriptor.addElement("keepSpecialFold", false);
        serialDescriptor.addElement("shortDescFold", false);
        serialDescriptor.addElement("releaseFold", false);
        serialDescriptor.addElement("dosDescFold", false);
        serialDescriptor.addElement("indicFold", false);
        // videoDesc is the only name without the Fold suffix, yet it is handled like the rest: it
        // is index 15, and deserialize records it as bit 0x8000 of mask1.
        serialDescriptor.addElement("videoDesc", false);
        serialDescriptor.addElement("overdoseFold", false);
        serialDescriptor.addElement("pregnancyFold", false);
        serialDescriptor.addElement("abilityToDriveFold", false);
        // gcdStructFold opens the gcd names at index 19, recorded as bit 0x80000 of mask1 (1 <<
        // 19).
        serialDescriptor.addElement("gcdStructFold", false);
        serialDescriptor.addElement("gcdDosDescFold", false);
        serialDescriptor.addElement("gcdIndicFold", false);
        serialDescriptor.addElement("gcdDosageFold", false);
        serialDescriptor.addElement("gcdUnIndicFold", false);
        serialDescriptor.addElement("gcdCautionFold", false);
        serialDescriptor.addElement("gcdDrgIntrFold", false);
        serialDescriptor.addElement("gcdPregnanFold", false);
        serialDescriptor.addElement("gcdDriveFold", false);
        serialDescriptor.addElement("gcdSideEffFold", false);
        serialDescriptor.addElement("gcdOverdosFold", false);
        serialDescriptor.addElement("gcdPhrmDynFold", false);
        serialDescriptor.addElement("gcdPhrmKinFold", false);
        serialDescriptor.addElement("gcdExciptsFold", false);
        serialDescriptor.addElement("gcdIncompFold", false);
        serialDescriptor.addElement("gcdStorageFold", false);
        serialDescriptor.addElement("gcdPckDescFold", false);
        serialDescriptor.addElement("gcdUtilizeFold", false);
        // liPharmActFold opens the li names at index 37, which deserialize records as bit 0x20 of
        // mask2 (37 - 32 = 5, and 1 << 5 = 0x20).
        serialDescriptor.addElement("liPharmActFold", false);
        serialDescriptor.addElement("liIndicFold", false);
        serialDescriptor.addElement("liUnIndicFold", false);
        serialDescriptor.addElement("liCautionFold", false);
        serialDescriptor.addElement("liChildFold", false);
        serialDescriptor.addElement("liDrgInterFold", false);
        serialDescriptor.addElement("liFoodFold", false);
        serialDescriptor.addElement("liPregnanFold", false);
        serialDescriptor.addElement("liDriveFold", false);
        serialDescriptor.addElement("liContentFold", false);
        serialDescriptor.addElement("liDosageFold", false);
        serialDescriptor.addElement("liSideEffFold", false);
        serialDescriptor.addElement("liStorageFold", false);
        serialDescriptor.addElement("liStructFold", false);
        serialDescriptor.addElement("liDosDescFold", false);
        // The static field is assigned only after all 52 elements are added, so it never holds a
        // partly built descriptor.
        descriptor = serialDescriptor;
    }

   
    /**
     * Every field starts null with its bit clear. The loop fills fields as their indices arrive
     * and sets a bit for each one read, even when the value read is null. An absent field and a
     * field read as null therefore both end up null but differ by their bit. The loop ends
     * normally only on index -1, after which the two masks and all 52 values go to the
     * constructor.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Copies the static descriptor into a local. This same object goes to every call on
        // decoder and compositeDecoder in this method, including the closing call after the loop.
        SerialDescriptor descriptor = KtorUserGoodPreferencesBodySerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.c(descriptor);
        // Slot i holds the serializer for element i. A Kotlin Lazy computes its value on first
        // getValue() and returns the cached value afterwards, so only the slots whose indices
        // actually arrive are resolved here.
        Lazy[] lazySerializers = KtorUserGoodPreferencesBody.childSerializers;
        // All 52 locals start null. Their declaration order has no effect: only the case labels
        // and the constructor argument order decide which value lands in which field.
        NullableString liSideEffFold = null;
        NullableString liDosageFold = null;
        NullableString liContentFold = null;
        NullableString liDriveFold = null;
        NullableString liStorageFold = null;
        NullableString liPregnanFold = null;
        NullableString liUnIndicFold = null;
        // Starts at 0. Bits are only ever set with |= and never cleared, so after the loop a 1 bit
        // means its element was read at least once.
        int mask2 = 0;
        NullableString liStructFold = null;
        NullableString liDosDescFold = null;
        NullableString liCautionFold = null;
        NullableString liChildFold = null;
        NullableString liDrgInterFold = null;
        NullableString liFoodFold = null;
        // Used as a boolean loop flag: 1 keeps reading and 0 stops. Only the -1 case sets it to 0;
        // every other path either loops again or throws.
        int reading = 1;
        NullableString cautionsFold = null;
        NullableString pharmActFold = null;
        NullableString pharmKinFold = null;
        NullableString pharmDynFold = null;
        NullableString structFold = null;
        NullableString sideEffFold = null;
        NullableString goodKitFold = null;
        NullableString contraIndicFold = null;
        NullableString drugInterFold = null;
        NullableString dosageFold = null;
        NullableString keepSpecialFold = null;
        NullableString shortDescFold = null;
        NullableString releaseFold = null;
        NullableString dosDescFold = null;
        NullableString indicFold = null;
        int mask1 = 0;
        NullableString videoDesc = null;
        NullableString overdoseFold = null;
        NullableString pregnancyFold = null;
        NullableString abilityToDriveFold = null;
        NullableString gcdStructFold = null;
        NullableString gcdDosDescFold = null;
        NullableString gcdIndicFold = null;
        NullableString gcdDosageFold = null;
        NullableString gcdUnIndicFold = null;
        NullableString gcdCautionFold = null;
        NullableString gcdDrgIntrFold = null;
        NullableString gcdPregnanFold = null;
        NullableString gcdDriveFold = null;
        NullableString gcdSideEffFold = null;
        NullableString gcdOverdosFold = null;
        NullableString gcdPhrmDynFold = null;
        NullableString gcdPhrmKinFold = null;
        NullableString gcdExciptsFold = null;
        NullableString gcdIncompFold = null;
        NullableString gcdStorageFold = null;
        NullableString gcdPckDescFold = null;
        NullableString gcdUtilizeFold = null;
        NullableString liPharmActFold = null;
        NullableString liIndicFold = null;
        // mask1 tracks elements 0..31, mask2 elements 32..51
        while (reading != 0) {
            // The returned index selects a case below, and indices may arrive in any order. If an
            // index repeats, its local takes the later value and the same bit is set again, so the
            // masks do not change.
            int index = compositeDecoder.i(descriptor);
            switch (index) {
                // -1 ends the loop normally. The only other way out is the exception in the
                // default branch.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The current local (null on first sight of the index) is passed as the last
                    // argument, and the cast result replaces it. All 52 cases follow this pattern;
                    // only the index, the serializer slot and the local change.
                    cautionsFold = (NullableString) compositeDecoder.r(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), cautionsFold);
                    // For indices 0..31 the bit is 1 << index. Here that is 1 << 0 = 1; index 5
                    // gives 0x20 = 32, and index 14 gives 0x4000.
                    mask1 |= 1;
                    break;
                case 1:
                    pharmActFold = (NullableString) compositeDecoder.r(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), pharmActFold);
                    mask1 |= 2;
                    break;
                case 2:
                    pharmKinFold = (NullableString) compositeDecoder.r(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), pharmKinFold);
                    mask1 |= 4;
                    break;
                case 3:
                    pharmDynFold = (NullableString) compositeDecoder.r(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), pharmDynFold);
                    mask1 |= 8;
                    break;
                case 4:
                    structFold = (NullableString) compositeDecoder.r(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), structFold);
                    mask1 |= 0x10;
                    break;
                case 5:
                    sideEffFold = (NullableString) compositeDecoder.r(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), sideEffFold);
                    mask1 |= 0x20;
                    break;
                case 6:
                    goodKitFold = (NullableString) compositeDecoder.r(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), goodKitFold);
                    mask1 |= 0x40;
                    break;
                case 7:
                    contraIndicFold = (NullableString) compositeDecoder.r(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), contraIndicFold);
                    mask1 |= 0x80;
                    break;
                case 8:
                    drugInterFold = (NullableString) compositeDecoder.r(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), drugInterFold);
                    mask1 |= 0x100;
                    break;
                case 9:
                    dosageFold = (NullableString) compositeDecoder.r(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), dosageFold);
                    mask1 |= 0x200;
                    break;
                case 10:
                    keepSpecialFold = (NullableString) compositeDecoder.r(descriptor, 10, (KSerializer) lazySerializers[10].getValue(), keepSpecialFold);
                    mask1 |= 0x400;
                    break;
                case 11:
                    shortDescFold = (NullableString) compositeDecoder.r(descriptor, 11, (KSerializer) lazySerializers[11].getValue(), shortDescFold);
                    mask1 |= 0x800;
                    break;
                case 12:
                    releaseFold = (NullableString) compositeDecoder.r(descriptor, 12, (KSerializer) lazySerializers[12].getValue(), releaseFold);
                    mask1 |= 0x1000;
                    break;
                case 13:
                    dosDescFold = (NullableString) compositeDecoder.r(descriptor, 13, (KSerializer) lazySerializers[13].getValue(), dosDescFold);
                    mask1 |= 0x2000;
                    break;
                case 14:
                    indicFold = (NullableString) compositeDecoder.r(descriptor, 14, (KSerializer) lazySerializers[14].getValue(), indicFold);
                    mask1 |= 0x4000;
                    break;
                case 15:
                    videoDesc = (NullableString) compositeDecoder.r(descriptor, 15, (KSerializer) lazySerializers[15].getValue(), videoDesc);
                    mask1 |= 0x8000;
                    break;
                case 16:
                    overdoseFold = (NullableString) compositeDecoder.r(descriptor, 16, (KSerializer) lazySerializers[16].getValue(), overdoseFold);
                    // From index 16 the constants pass 0xFFFF: 0x10000 is 1 << 16.
                    mask1 |= 0x10000;
                    break;
                case 17:
                    pregnancyFold = (NullableString) compositeDecoder.r(descriptor, 17, (KSerializer) lazySerializers[17].getValue(), pregnancyFold);
                    mask1 |= 0x20000;
                    break;
                case 18:
                    abilityToDriveFold = (NullableString) compositeDecoder.r(descriptor, 18, (KSerializer) lazySerializers[18].getValue(), abilityToDriveFold);
                    mask1 |= 0x40000;
                    break;
                case 19:
                    gcdStructFold = (NullableString) compositeDecoder.r(descriptor, 19, (KSerializer) lazySerializers[19].getValue(), gcdStructFold);
                    mask1 |= 0x80000;
                    break;
                case 20:
                    gcdDosDescFold = (NullableString) compositeDecoder.r(descriptor, 20, (KSerializer) lazySerializers[20].getValue(), gcdDosDescFold);
                    mask1 |= 0x100000;
                    break;
                case 21:
                    gcdIndicFold = (NullableString) compositeDecoder.r(descriptor, 21, (KSerializer) lazySerializers[21].getValue(), gcdIndicFold);
                    mask1 |= 0x200000;
                    break;
                case 22:
                    gcdDosageFold = (NullableString) compositeDecoder.r(descriptor, 22, (KSerializer) lazySerializers[22].getValue(), gcdDosageFold);
                    mask1 |= 0x400000;
                    break;
                case 23:
                    gcdUnIndicFold = (NullableString) compositeDecoder.r(descriptor, 23, (KSerializer) lazySerializers[23].getValue(), gcdUnIndicFold);
                    mask1 |= 0x800000;
                    break;
                case 24:
                    gcdCautionFold = (NullableString) compositeDecoder.r(descriptor, 24, (KSerializer) lazySerializers[24].getValue(), gcdCautionFold);
                    mask1 |= 0x1000000;
                    break;
                case 25:
                    gcdDrgIntrFold = (NullableString) compositeDecoder.r(descriptor, 25, (KSerializer) lazySerializers[25].getValue(), gcdDrgIntrFold);
                    mask1 |= 0x2000000;
                    break;
                case 26:
                    gcdPregnanFold = (NullableString) compositeDecoder.r(descriptor, 26, (KSerializer) lazySerializers[26].getValue(), gcdPregnanFold);
                    mask1 |= 0x4000000;
                    break;
                case 27:
                    gcdDriveFold = (NullableString) compositeDecoder.r(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), gcdDriveFold);
                    mask1 |= 0x8000000;
                    break;
                case 28:
                    gcdSideEffFold = (NullableString) compositeDecoder.r(descriptor, 28, (KSerializer) lazySerializers[28].getValue(), gcdSideEffFold);
                    mask1 |= 0x10000000;
                    break;
                case 29:
                    gcdOverdosFold = (NullableString) compositeDecoder.r(descriptor, 29, (KSerializer) lazySerializers[29].getValue(), gcdOverdosFold);
                    mask1 |= 0x20000000;
                    break;
                case 30:
                    gcdPhrmDynFold = (NullableString) compositeDecoder.r(descriptor, 30, (KSerializer) lazySerializers[30].getValue(), gcdPhrmDynFold);
                    mask1 |= 0x40000000;
                    break;
                case 31:
                    gcdPhrmKinFold = (NullableString) compositeDecoder.r(descriptor, 31, (KSerializer) lazySerializers[31].getValue(), gcdPhrmKinFold);
                    // 1 << 31 is 0x80000000, the int sign bit, so mask1 turns negative once index
                    // 31 is read. If every index 0..31 is read, mask1 equals -1 (0xFFFFFFFF).
                    mask1 |= 0x80000000;
                    break;
                case 32:
                    gcdExciptsFold = (NullableString) compositeDecoder.r(descriptor, 32, (KSerializer) lazySerializers[32].getValue(), gcdExciptsFold);
                    // mask2 counts from bit 0 again: index 32 maps to 1 << (32 - 32) = 1, and
                    // index 40 maps to 1 << 8 = 0x100.
                    mask2 |= 1;
                    break;
                case 33:
                    gcdIncompFold = (NullableString) compositeDecoder.r(descriptor, 33, (KSerializer) lazySerializers[33].getValue(), gcdIncompFold);
                    mask2 |= 2;
                    break;
                case 34:
                    gcdStorageFold = (NullableString) compositeDecoder.r(descriptor, 34, (KSerializer) lazySerializers[34].getValue(), gcdStorageFold);
                    mask2 |= 4;
                    break;
                case 35:
                    gcdPckDescFold = (NullableString) compositeDecoder.r(descriptor, 35, (KSerializer) lazySerializers[35].getValue(), gcdPckDescFold);
                    mask2 |= 8;
                    break;
                case 36:
                    gcdUtilizeFold = (NullableString) compositeDecoder.r(descriptor, 36, (KSerializer) lazySerializers[36].getValue(), gcdUtilizeFold);
                    mask2 |= 0x10;
                    break;
                case 37:
                    liPharmActFold = (NullableString) compositeDecoder.r(descriptor, 37, (KSerializer) lazySerializers[37].getValue(), liPharmActFold);
                    mask2 |= 0x20;
                    break;
                case 38:
                    liIndicFold = (NullableString) compositeDecoder.r(descriptor, 38, (KSerializer) lazySerializers[38].getValue(), liIndicFold);
                    mask2 |= 0x40;
                    break;
                case 39:
                    liUnIndicFold = (NullableString) compositeDecoder.r(descriptor, 39, (KSerializer) lazySerializers[39].getValue(), liUnIndicFold);
                    mask2 |= 0x80;
                    break;
                case 40:
                    liCautionFold = (NullableString) compositeDecoder.r(descriptor, 40, (KSerializer) lazySerializers[40].getValue(), liCautionFold);
                    mask2 |= 0x100;
                    break;
                case 41:
                    liChildFold = (NullableString) compositeDecoder.r(descriptor, 41, (KSerializer) lazySerializers[41].getValue(), liChildFold);
                    mask2 |= 0x200;
                    break;
                case 42:
                    liDrgInterFold = (NullableString) compositeDecoder.r(descriptor, 42, (KSerializer) lazySerializers[42].getValue(), liDrgInterFold);
                    mask2 |= 0x400;
                    break;
                case 43:
                    liFoodFold = (NullableString) compositeDecoder.r(descriptor, 43, (KSerializer) lazySerializers[43].getValue(), liFoodFold);
                    mask2 |= 0x800;
                    break;
                case 44:
                    liPregnanFold = (NullableString) compositeDecoder.r(descriptor, 44, (KSerializer) lazySerializers[44].getValue(), liPregnanFold);
                    mask2 |= 0x1000;
                    break;
                case 45:
                    liDriveFold = (NullableString) compositeDecoder.r(descriptor, 45, (KSerializer) lazySerializers[45].getValue(), liDriveFold);
                    mask2 |= 0x2000;
                    break;
                case 46:
                    liContentFold = (NullableString) compositeDecoder.r(descriptor, 46, (KSerializer) lazySerializers[46].getValue(), liContentFold);
                    mask2 |= 0x4000;
                    break;
                case 47:
                    liDosageFold = (NullableString) compositeDecoder.r(descriptor, 47, (KSerializer) lazySerializers[47].getValue(), liDosageFold);
                    mask2 |= 0x8000;
                    break;
                case 48:
                    liSideEffFold = (NullableString) compositeDecoder.r(descriptor, 48, (KSerializer) lazySerializers[48].getValue(), liSideEffFold);
                    mask2 |= 0x10000;
                    break;
                case 49:
                    liStorageFold = (NullableString) compositeDecoder.r(descriptor, 49, (KSerializer) lazySerializers[49].getValue(), liStorageFold);
                    mask2 |= 0x20000;
                    break;
                case 50:
                    liStructFold = (NullableString) compositeDecoder.r(descriptor, 50, (KSerializer) lazySerializers[50].getValue(), liStructFold);
                    mask2 |= 0x40000;
                    break;
                case 51:
                    liDosDescFold = (NullableString) compositeDecoder.r(descriptor, 51, (KSerializer) lazySerializers[51].getValue(), liDosDescFold);
                    // Index 51 gives 1 << 19 = 0x80000, the highest bit in use. If every index
                    // 32..51 is read, mask2 equals 0xFFFFF (1048575), and bits 20..31 stay 0.
                    mask2 |= 0x80000;
                    break;
                // An index outside -1..51 is logged and deserialize throws. Neither the
                // closing call after the loop nor the constructor is reached.
                default:
                    DiagnosticLog.unknownIndex(index);
                    // The message carries the raw index; for example, one past the last element
                    // reads "Unknown element index 52".
                    throw new IllegalArgumentException("Unknown element index " + index);
            }
        }
        // Reached only after index -1 ends the loop; an exception from any case skips it. It
        // receives the same descriptor that was passed to decoder.c at the start.
        compositeDecoder.a(descriptor);
        // The masks come first, then the 52 values in index order. Every value has the same type,
        // so swapping two arguments would compile and quietly store values in the wrong fields.
        // Example: input holding only cautionsFold and liDosDescFold gives mask1 = 1, mask2 =
        // 0x80000 and 50 null values.
        return new KtorUserGoodPreferencesBody(mask1, mask2, cautionsFold, pharmActFold, pharmKinFold, pharmDynFold, structFold, sideEffFold, goodKitFold, contraIndicFold, drugInterFold, dosageFold,
                keepSpecialFold, shortDescFold, releaseFold, dosDescFold, indicFold,
                videoDesc, overdoseFold, pregnancyFold, abilityToDriveFold, gcdStructFold, gcdDosDescFold, gcdIndicFold, gcdDosageFold, gcdUnIndicFold, gcdCautionFold, gcdDrgIntrFold,
                gcdPregnanFold, gcdDriveFold, gcdSideEffFold, gcdOverdosFold, gcdPhrmDynFold, gcdPhrmKinFold, gcdExciptsFold, gcdIncompFold, gcdStorageFold, gcdPckDescFold, gcdUtilizeFold,
                liPharmActFold, liIndicFold, liUnIndicFold, liCautionFold, liChildFold, liDrgInterFold, liFoodFold, liPregnanFold, liDriveFold, liContentFold, liDosageFold, liSideEffFold,
                liStorageFold, liStructFold, liDosDescFold);
    }

    /**
     * Builds a new 52-slot array on each call and resolves every Lazy slot in element order.
     * deserialize, by contrast, resolves only the slots whose indices appear in the input, while
     * this method forces all of them.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = KtorUserGoodPreferencesBody.childSerializers;
        // Entry i must remain the serializer for element i, matching the indices used in
        // deserialize and serialize.
        return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), (KSerializer) lazySerializers[1].getValue(), (KSerializer) lazySerializers[2].getValue(),(KSerializer) lazySerializers[3].getValue()
                , (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue(), (KSerializer) lazySerializers[6].getValue(), (KSerializer) lazySerializers[7].getValue(), (KSerializer) lazySerializers[8].getValue(), (KSerializer) lazySerializers[9].getValue(), (KSerializer) lazySerializers[10].getValue(), (KSerializer) lazySerializers[11].getValue(), (KSerializer) lazySerializers[12].getValue(),(KSerializer) lazySerializers[13].getValue(), (KSerializer) lazySerializers[14].getValue(), (KSerializer) lazySerializers[15].getValue(), (KSerializer) lazySerializers[16].getValue(), (KSerializer) lazySerializers[17].getValue(),(KSerializer) lazySerializers[18].getValue(), (KSerializer) lazySerializers[19].getValue(), (KSerializer) lazySerializers[20].getValue(), (KSerializer) lazySerializers[21].getValue(), (KSerializer) lazySerializers[22].getValue(),(KSerializer) lazySerializers[23].getValue(), (KSerializer) lazySerializers[24].getValue(), (KSerializer) lazySerializers[25].getValue(), (KSerializer) lazySerializers[26].getValue(), (KSerializer) lazySerializers[27].getValue(),(KSerializer) lazySerializers[28].getValue(), (KSerializer) lazySerializers[29].getValue(), (KSerializer) lazySerializers[30].getValue(), (KSerializer) lazySerializers[31].getValue(), (KSerializer) lazySerializers[32].getValue(),(KSerializer) lazySerializers[33].getValue(), (KSerializer) lazySerializers[34].getValue(), (KSerializer) lazySerializers[35].getValue(), (KSerializer) lazySerializers[36].getValue(), (KSerializer) lazySerializers[37].getValue(),(KSerializer) lazySerializers[38].getValue(), (KSerializer) lazySerializers[39].getValue(), (KSerializer) lazySerializers[40].getValue(), (KSerializer) lazySerializers[41].getValue(), (KSerializer) lazySerializers[42].getValue(),(KSerializer) lazySerializers[43].getValue(), (KSerializer) lazySerializers[44].getValue(), (KSerializer) lazySerializers[45].getValue(), (KSerializer) lazySerializers[46].getValue(), (KSerializer) lazySerializers[47].getValue(),(KSerializer) lazySerializers[48].getValue(), (KSerializer) lazySerializers[49].getValue(), (KSerializer) lazySerializers[50].getValue(), (KSerializer) lazySerializers[51].getValue()};
    }

    /**
     * Makes one call per element 0..51 in index order, null values included, and never consults
     * presence bits. It then ends the structure.
     */
    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException if value is not a KtorUserGoodPreferencesBody; a null value
        // passes the cast.
        KtorUserGoodPreferencesBody body = (KtorUserGoodPreferencesBody) value;
        // Called only as a null check: a null value throws NullPointerException here, before the
        // encoder is touched.
        body.getClass();
        SerialDescriptor descriptor = KtorUserGoodPreferencesBodySerializer.descriptor;
        // compositeEncoder receives all 52 element calls below and the closing endStructure, each
        // with this same descriptor.
        CompositeEncoder compositeEncoder = encoder.c(descriptor);
        // These are the same lazily resolved slots that deserialize uses; slot i must match the
        // index passed alongside it.
        Lazy[] lazySerializers = KtorUserGoodPreferencesBody.childSerializers;
        // Each call passes an index, the serializer from the matching slot and the body field of
        // the same name. The index and the slot number must always agree.
        compositeEncoder.o(descriptor, 0, (KSerializer) lazySerializers[0].getValue(), body.cautionsFold);
        compositeEncoder.o(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), body.pharmActFold);
        compositeEncoder.o(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), body.pharmKinFold);
        // Two calls share this line (indices 3 and 4), and the next three lines are laid out the
        // same way; the order stays strictly ascending.
        compositeEncoder.o(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), body.pharmDynFold);compositeEncoder.o(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), body.structFold);
        compositeEncoder.o(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), body.sideEffFold);compositeEncoder.o(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), body.goodKitFold);
        compositeEncoder.o(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), body.contraIndicFold);compositeEncoder.o(descriptor, 8, (KSerializer) lazySerializers[8].getValue(), body.drugInterFold);
        compositeEncoder.o(descriptor, 9, (KSerializer) lazySerializers[9].getValue(), body.dosageFold);compositeEncoder.o(descriptor, 10, (KSerializer) lazySerializers[10].getValue(), body.keepSpecialFold);
        compositeEncoder.o(descriptor, 11, (KSerializer) lazySerializers[11].getValue(), body.shortDescFold);
        compositeEncoder.o(descriptor, 12, (KSerializer) lazySerializers[12].getValue(), body.releaseFold);
        compositeEncoder.o(descriptor, 13, (KSerializer) lazySerializers[13].getValue(), body.dosDescFold);
        compositeEncoder.o(descriptor, 14, (KSerializer) lazySerializers[14].getValue(), body.indicFold);
        // videoDesc sits at index 15, between indicFold and overdoseFold, matching its place in
        // the descriptor.
        compositeEncoder.o(descriptor, 15, (KSerializer) lazySerializers[15].getValue(), body.videoDesc);
        compositeEncoder.o(descriptor, 16, (KSerializer) lazySerializers[16].getValue(), body.overdoseFold);
        compositeEncoder.o(descriptor, 17, (KSerializer) lazySerializers[17].getValue(), body.pregnancyFold);
        compositeEncoder.o(descriptor, 18, (KSerializer) lazySerializers[18].getValue(), body.abilityToDriveFold);
        compositeEncoder.o(descriptor, 19, (KSerializer) lazySerializers[19].getValue(), body.gcdStructFold);
        compositeEncoder.o(descriptor, 20, (KSerializer) lazySerializers[20].getValue(), body.gcdDosDescFold);
        compositeEncoder.o(descriptor, 21, (KSerializer) lazySerializers[21].getValue(), body.gcdIndicFold);
        compositeEncoder.o(descriptor, 22, (KSerializer) lazySerializers[22].getValue(), body.gcdDosageFold);
        compositeEncoder.o(descriptor, 23, (KSerializer) lazySerializers[23].getValue(), body.gcdUnIndicFold);
        compositeEncoder.o(descriptor, 24, (KSerializer) lazySerializers[24].getValue(), body.gcdCautionFold);
        compositeEncoder.o(descriptor, 25, (KSerializer) lazySerializers[25].getValue(), body.gcdDrgIntrFold);
        compositeEncoder.o(descriptor, 26, (KSerializer) lazySerializers[26].getValue(), body.gcdPregnanFold);
        compositeEncoder.o(descriptor, 27, (KSerializer) lazySerializers[27].getValue(), body.gcdDriveFold);
        compositeEncoder.o(descriptor, 28, (KSerializer) lazySerializers[28].getValue(), body.gcdSideEffFold);
        compositeEncoder.o(descriptor, 29, (KSerializer) lazySerializers[29].getValue(), body.gcdOverdosFold);
        compositeEncoder.o(descriptor, 30, (KSerializer) lazySerializers[30].getValue(), body.gcdPhrmDynFold);
        compositeEncoder.o(descriptor, 31, (KSerializer) lazySerializers[31].getValue(), body.gcdPhrmKinFold);
        // From index 32 on, values correspond to bits of mask2 on the decode side; the split has
        // no effect on encoding.
        compositeEncoder.o(descriptor, 32, (KSerializer) lazySerializers[32].getValue(), body.gcdExciptsFold);
        compositeEncoder.o(descriptor, 33, (KSerializer) lazySerializers[33].getValue(), body.gcdIncompFold);
        compositeEncoder.o(descriptor, 34, (KSerializer) lazySerializers[34].getValue(), body.gcdStorageFold);
        compositeEncoder.o(descriptor, 35, (KSerializer) lazySerializers[35].getValue(), body.gcdPckDescFold);
        compositeEncoder.o(descriptor, 36, (KSerializer) lazySerializers[36].getValue(), body.gcdUtilizeFold);
        compositeEncoder.o(descriptor, 37, (KSerializer) lazySerializers[37].getValue(), body.liPharmActFold);
        compositeEncoder.o(descriptor, 38, (KSerializer) lazySerializers[38].getValue(), body.liIndicFold);
        compositeEncoder.o(descriptor, 39, (KSerializer) lazySerializers[39].getValue(), body.liUnIndicFold);
        compositeEncoder.o(descriptor, 40, (KSerializer) lazySerializers[40].getValue(), body.liCautionFold);
        compositeEncoder.o(descriptor, 41, (KSerializer) lazySerializers[41].getValue(), body.liChildFold);
        compositeEncoder.o(descriptor, 42, (KSerializer) lazySerializers[42].getValue(), body.liDrgInterFold);
        compositeEncoder.o(descriptor, 43, (KSerializer) lazySerializers[43].getValue(), body.liFoodFold);
        compositeEncoder.o(descriptor, 44, (KSerializer) lazySerializers[44].getValue(), body.liPregnanFold);
        compositeEncoder.o(descriptor, 45, (KSerializer) lazySerializers[45].getValue(), body.liDriveFold);
        compositeEncoder.o(descriptor, 46, (KSerializer) lazySerializers[46].getValue(), body.liContentFold);
        compositeEncoder.o(descriptor, 47, (KSerializer) lazySerializers[47].getValue(), body.liDosageFold);
        compositeEncoder.o(descriptor, 48, (KSerializer) lazySerializers[48].getValue(), body.liSideEffFold);
        compositeEncoder.o(descriptor, 49, (KSerializer) lazySerializers[49].getValue(), body.liStorageFold);
        compositeEncoder.o(descriptor, 50, (KSerializer) lazySerializers[50].getValue(), body.liStructFold);
        compositeEncoder.o(descriptor, 51, (KSerializer) lazySerializers[51].getValue(), body.liDosDescFold);
        // Called once, after element 51, with the same descriptor. It is skipped if any earlier
        // call throws.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns the static descriptor built once during class initialization, so every call yields
     * the same object.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

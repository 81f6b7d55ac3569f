/*
 * Immutable value holding thirteen packed color longs, compared and hashed field by field.
 * Equality checks every field through ColorValues.areEqual, and hashCode folds all thirteen into
 * one int, so two sets built from the same thirteen values are equal and hash alike.
 */
package unnamed;

public final class ColorSet {
    public final long color1;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    /**
     * Parameters run in numeric order from color1 to color13, unlike the field declarations, so
     * callers pass the colors positionally in that order.
     */
    public ColorSet(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        long otherColor1 = colorSet.color1;
        int marker = Color2.initToken;
        // Fields are compared in the same order the hash folds them: color1, color2, color13, then
        // color3 through color12. The first mismatch short-circuits to false.
        if (!ColorValues.areEqual(this.color1, otherColor1) || !ColorValues.areEqual(this.color2, colorSet.color2) || !ColorValues.areEqual(this.color13, colorSet.color13) || !ColorValues.areEqual(this.color3, colorSet.color3) || !ColorValues.areEqual(this.color4, colorSet.color4) || !ColorValues.areEqual(this.color5, colorSet.color5) || !ColorValues.areEqual(this.color6, colorSet.color6) || !ColorValues.areEqual(this.color7, colorSet.color7) || !ColorValues.areEqual(this.color8, colorSet.color8) || !ColorValues.areEqual(this.color9, colorSet.color9) || !ColorValues.areEqual(this.color10, colorSet.color10) || !ColorValues.areEqual(this.color11, colorSet.color11) || !ColorValues.areEqual(this.color12, colorSet.color12)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int marker = Color2.initToken;
        ColorValuesCompanion companion = ColorValues.COMPANION;
        // The hash starts from color1's hash times 31. Each combineHash call then takes the
        // running value, 31 and the next color, in the order color2, color13, color3 through
        // color11. Color12's hash is added last.
        return Long.hashCode(this.color12) + BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(BuilderExtensionsKt.combineHash(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color13), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10), 31, this.color11);
    }
}

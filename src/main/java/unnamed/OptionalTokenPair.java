package unnamed;

/**
 * Two optional strings whose presence is given by a bit mask at construction.
 */
@o6a
public final class OptionalTokenPair {
    public static final OptionalTokenPairCompanion Companion = new OptionalTokenPairCompanion();

    public final String first;
    public final String second;

    // Bit 0 and bit 1 of the mask tell which of the two values were present.
    public OptionalTokenPair(int i, String str, String str2) {
        // Mask 3 keeps both values. Mask 2 keeps only second, and mask 0 drops both even when
        // strings are passed.
        if ((i & 1) == 0) {
            this.first = null;
        } else {
            this.first = str;
        }
        if ((i & 2) == 0) {
            this.second = null;
        } else {
            this.second = str2;
        }
    }
}

/*
 * Builds lookup tables keyed by enum ordinal. EntryType ordinal 3 maps to case 1, and RangeBound
 * ordinals 0 and 1 map to cases 1 and 2. Every other ordinal stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$EntryType;

    static {
        int[] iArr = new int[EntryType.values().length];
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$EntryType = iArr;
        int[] iArr2 = new int[RangeBound.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            RangeBound bound = RangeBound.Min;
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused3) {
        }
    }
}

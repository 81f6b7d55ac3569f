/*
 * Maps SortMode ordinals 0 and 6 to switch case numbers 1 and 2; every other slot stays 0. The
 * second write needs at least seven SortMode constants.
 */
package unnamed;

public abstract class SortOrderMap {
    public static final int[] $SwitchMap$unnamed$SortMode;

    static {
        int[] is = new int[SortMode.values().length];
        try {
            SortMode mode = SortMode.ByDate;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SortMode mode = SortMode.ByDate;
            is[6] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SortMode = is;
    }
}

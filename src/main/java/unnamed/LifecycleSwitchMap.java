/*
 * Builds a table indexed by r86 ordinal that gives ON_CREATE, ON_START and ON_STOP the keys 1, 2
 * and 3, leaving every other slot at 0. Each NoSuchFieldError is swallowed, so a constant missing
 * at runtime only leaves its slot at 0.
 */
package unnamed;

public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$unnamed$r86;

    static {
        int[] mapping = new int[r86.values().length];
        try {
            mapping[r86.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[r86.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[r86.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$r86 = mapping;
    }
}

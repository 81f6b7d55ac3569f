/*
 * Builds a table from DisplayMode ordinal to a 1-based case number: ordinal 2 maps to 1, ordinal 1
 * to 2 and ordinal 0 to 3, and any other ordinal stays 0.
 */
package unnamed;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$DisplayMode;

    static {
        int[] values = new int[DisplayMode.values().length];
        // Each write is guarded, so a missing enum constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            DisplayMode none = DisplayMode.None;
            values[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DisplayMode none = DisplayMode.None;
            values[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DisplayMode none = DisplayMode.None;
            values[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$DisplayMode = values;
    }
}

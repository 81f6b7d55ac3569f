/*
 * Holds one shared LocalKey, built once at class initialization from 0 and COLOR_ONE.
 */
package unnamed;

public abstract class AppDefaults {
    public static final LocalKey defaultOptions;

    static {
        ColorFactory colorFactory = ColorFactory.COLOR_ONE;
        defaultOptions = new LocalKey(0, colorFactory);
    }
}

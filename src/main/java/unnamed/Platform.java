/*
 * Probes at class load whether libcore.io.Memory and Robolectric can be loaded, keeping the Memory
 * class and a Robolectric flag.
 */
package unnamed;

public abstract class Platform {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class<?> cls = null;
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        memoryClass = cls;
        Class<?> cls2 = null;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        robolectricPresent = cls2 != null;
    }

    /**
     * True only when Memory loaded and Robolectric did not.
     */
    public static boolean isAndroidRuntime() {
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}

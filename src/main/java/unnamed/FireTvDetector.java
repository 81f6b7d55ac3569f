/*
 * Sets a flag once, at class load, when the Build manufacturer and model match fixed strings.
 */
package unnamed;

import android.os.Build;

public abstract class FireTvDetector {
    public static final boolean isFireTv = "Amazon".equals(Build.MANUFACTURER) && ("AFTM".equals(Build.MODEL) || "AFTB".equals(Build.MODEL));
}

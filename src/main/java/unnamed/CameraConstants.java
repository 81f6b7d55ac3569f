/*
 * Holds one shared camera preview size constant of 640 by 480.
 */
package unnamed;

import android.util.Size;

public abstract class CameraConstants {
    public static final Size previewSize = new Size(640, 480);
}

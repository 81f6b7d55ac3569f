/*
 * Wraps a platform ColorMatrixColorFilter together with the float array it was built from, so
 * filters can be compared and printed by their matrix values. When the array is null,
 * getColorMatrix reads it back from the platform filter and caches it, and equals goes through
 * that getter.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.Arrays;

public final class ColorMatrixFilter extends ColorFilter2 {
    public float[] colorMatrix;

    public ColorMatrixFilter(float[] fArr) {
        super(new ColorMatrixColorFilter(fArr));
        this.colorMatrix = fArr;
    }

    public final float[] getColorMatrix() {
        // The array is null when the constructor got null or the public field was cleared; the
        // first call then fills it from the wrapped filter, and later calls return the cached
        // array.
        if (this.colorMatrix == null) {
            ColorFilter colorFilter = this.colorFilter;
            if (colorFilter instanceof ColorMatrixColorFilter) {
                ColorMatrixColorFilter colorMatrixColorFilter = (ColorMatrixColorFilter) colorFilter;
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrixColorFilter.getColorMatrix(colorMatrix);
                this.colorMatrix = colorMatrix.getArray();
            } else {
                ErrorReporter.warn("Unable to obtain ColorMatrix from Android ColorMatrixColorFilter. This method was invoked on an unsupported Android version");
            }
        }
        return this.colorMatrix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ColorMatrixFilter) && Arrays.equals(getColorMatrix(), ((ColorMatrixFilter) obj).getColorMatrix());
    }

    @Override
    public final int hashCode() {
        float[] fArr = this.colorMatrix;
        // Reads the field rather than the getter, so a filter whose array is still null hashes to
        // 0.
        if (fArr != null) {
            return Arrays.hashCode(fArr);
        }
        return 0;
    }

    @Override
    public final String toString() {
        float[] fArr = this.colorMatrix;
        return BooleanHashing.format("ColorMatrixColorFilter(colorMatrix=", fArr == null ? "null" : BooleanHashing.format("ColorMatrix(values=", Arrays.toString(fArr), ")"), ")");
    }
}

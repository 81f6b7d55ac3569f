/*
 * Callback contract for code that applies its transform to an Android Matrix.
 */
package unnamed;

import android.graphics.Matrix;

public interface MatrixApplier {
    void applyTo(Matrix matrix);
}

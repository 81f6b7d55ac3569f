/*
 * Base for transforms that take a Matrix and a Path; each instance also owns one Matrix, created
 * in the constructor.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathTransform {

    public final Matrix matrix;

    public PathTransform() {
        Matrix initial = new Matrix();
        this.matrix = initial;
    }

    public abstract void transform(Matrix matrix, Path path);
}

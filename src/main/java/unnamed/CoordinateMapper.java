/*
 * Maps an (x, y) point through a MatrixTransform's matrix and returns it in a new PointResult,
 * with z and this mapper's aspectRatio attached.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Rational;

public abstract class CoordinateMapper {
    public Rational aspectRatio;

    public final PointResult mapPoint(float x, float y, float z) {
        // mapPoint works only on MatrixTransform instances. The matrix is read and applied while
        // holding that object's lock, and a null matrix yields EMPTY_POINT.
        MatrixTransform m = (MatrixTransform)this;
        float[] point = new float[]{x, y};
        PointF result;
        synchronized(m) {
            if (m.matrix == null) {
                result = MatrixTransform.EMPTY_POINT;
            } else {
                m.matrix.mapPoints(point);
                result = new PointF(point[0], point[1]);
            }
        }

        float mappedX = result.x;
        float mappedY = result.y;
        PointResult pointResult = new PointResult();
        pointResult.x = mappedX;
        pointResult.y = mappedY;
        pointResult.z = z;
        pointResult.aspectRatio = this.aspectRatio;
        return pointResult;
    }
}

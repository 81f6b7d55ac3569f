/*
 * Paints a straight shadow edge as a thin gradient-filled rectangle, placed by rotating and
 * translating a reused matrix from the stored start point toward the line's end point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientEdge extends EdgeDrawer {
    public final float startX;
    public final float startY;
    public final LineOperation line;

    public LinearGradientEdge(LineOperation line, float startX, float startY) {
        super();
        this.line = line;
        this.startX = startX;
        this.startY = startY;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter paintSource, int offset, Canvas canvas) {
        // Distance from start to end; for start (0,0) and end (3,4) the strip is 5 long.
        float length = (float)Math.hypot((double)(line.endY - startY), (double)(line.endX - startX));
        RectF bounds = new RectF(0.0F, 0.0F, ((float)length), 0.0F);
        Matrix matrix2 = this.renderMatrix;
        matrix2.set(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        // Pre-operations apply first to points, so the strip is rotated about the origin, then
        // moved to the start, then mapped by the caller's matrix.
        matrix2.preRotate(this.computeAngle());
        paintSource.getClass();
        // Grows the strip to offset tall and shifts it up, so offset 4 turns (0,0)-(5,0) into
        // (0,-4)-(5,0).
        bounds.bottom += (float)offset;
        bounds.offset(0.0F, -((float)offset));
        // Shared static array rewritten on each draw; the gradient runs top to bottom, putting the
        // end color at the far edge and the start color on the line.
        int[] colors = ShadowPainter.edgeColors;
        colors[0] = paintSource.endColor;
        colors[1] = paintSource.middleColor;
        colors[2] = paintSource.startColor;
        ((Paint)paintSource.edgePaint).setShader(new LinearGradient(bounds.left, bounds.top, bounds.left, bounds.bottom, colors, ShadowPainter.edgePositions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(bounds, ((Paint)paintSource.edgePaint));
        canvas.restore();
    }

    public final float computeAngle() {
        return (float)Math.toDegrees(Math.atan(((line.endY - this.startY) / (line.endX - this.startX))));
    }
}

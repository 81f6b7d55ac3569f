/*
 * Drawing surface contract that covers transforms (translate, rotate, scale, concat), save and
 * restore, clipping by rectangle or path, and primitive draws that each take a DrawPaint.
 * Positions such as a circle's center, a line's start and end, or an image offset arrive as single
 * long values.
 */
package unnamed;

public interface Canvas2 {
	void translate(float dx, float dy);

	void rotate(float degrees);

	void drawCircle(float radius, long center, DrawPaint drawPaint);

	/**
	 * This helper only clips the canvas to the rectangle's left, top, right and bottom with clip
	 * op 1, and it paints nothing itself.
	 */
	static void drawRect(Canvas2 canvas, FocusRect rect) {
		canvas.getClass();
		canvas.clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
	}

	void concat(float[] matrix);

	void drawImage(ImageAsset imageAsset, long first, long second, long third, DrawPaint drawPaint);

	void drawImageAt(ImageAsset imageAsset, long offset, DrawPaint drawPaint);

	void drawLine(long start, long end, DrawPaint drawPaint);

	void drawOval(float left, float top, float right, float bottom, DrawPaint drawPaint);

	void drawPath(PathHandle pathHandle, DrawPaint drawPaint);

	void restore();

	void save();

	void scale(float sx, float sy);

	void drawArc(float left, float top, float right, float bottom, float first, float second, DrawPaint drawPaint);

	void clipPath(PathHandle pathHandle);

	/**
	 * clipOp is an int code, and the drawRect helper above passes 1.
	 */
	void clipRect(float left, float top, float right, float bottom, int clipOp);

	void drawRectBounds(FocusRect rect, DrawPaint drawPaint);

	void drawRoundRect(float left, float top, float right, float bottom, float first, float second, DrawPaint drawPaint);

	void flush();

	void finishLayer();
}

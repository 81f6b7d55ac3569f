/*
 * Static wrappers that each make one call to a RenderNode, TextPaint, gradient shader or
 * CoordinatorLayout method, adding fixed arguments where needed and no other logic.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RadialGradient;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class RenderCompat {
    public static void setCameraDistance(RenderNode renderNode, float cameraDistance) {
        renderNode.setCameraDistance(cameraDistance);
    }

    public static int getTextRunCursorBefore(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Uses the context range 0 to contextEnd, left-to-right (isRtl false), and option 2,
        // Paint.CURSOR_BEFORE, giving the valid cursor position just before offset.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static RadialGradient createRadialGradient(float centerX, float centerY, float radius, long[] colors, float[] stops, Shader.TileMode tileMode) {
        // Colors are packed color longs, so they may carry a color space; when stops is non-null
        // it must be as long as colors.
        return new RadialGradient(centerX, centerY, radius, colors, stops, tileMode);
    }

    public static SweepGradient createSweepGradient(float cx, float cy, long[] colors, float[] stops) {
        // Takes the same packed color longs; a null stops array spaces the colors evenly around
        // the sweep.
        return new SweepGradient(cx, cy, colors, stops);
    }

    public static void noOp() {
    }

    public static void resetRotationY(RenderNode renderNode) {
        // Sets the Y rotation back to 0 degrees instead of reading it.
        renderNode.setRotationY(0.0f);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int ambientShadowColor) {
        renderNode.setAmbientShadowColor(ambientShadowColor);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray attributeData) {
        // The fixed constant is passed as defStyleAttr, and the final 0 is defStyleRes, meaning no
        // default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, attributeData, 2130968957, 0);
    }

    public static int getTextRunCursorAfter(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        // Same text run with option 0, Paint.CURSOR_AFTER, giving the next valid cursor position
        // after offset.
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 0);
    }

    public static void resetRotationX(RenderNode renderNode) {
        renderNode.setRotationX(0.0f);
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int spotShadowColor) {
        renderNode.setSpotShadowColor(spotShadowColor);
    }

    public static void setRotationZ(RenderNode renderNode, float rotationZ) {
        renderNode.setRotationZ(rotationZ);
    }
}

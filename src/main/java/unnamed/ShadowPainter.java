/*
 * Draws a blurred shadow by rendering the shape's outline once into an offscreen image and
 * redrawing that image on each call. drawShadow first derives brush and brushOffset from the
 * outline's kind, then resolves the color filter, reusing a cached ey0 when the color matches. It
 * rebuilds the image only when the size, layout direction or density differs from the cached
 * values. Finally it draws the image shifted up and left by the blur padding. The paint is created
 * once and reconfigured before each image is drawn.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

public final class ShadowPainter {
    public final mba shadow;
    public final rj2 shape;
    public final lp paint;
    public tp brush;
    /**
     * Holds the packed corner radii of a round rect when brush is null, otherwise 0.
     */
    public long brushOffset;
    public long cacheSize;
    public r26 layoutDirection;
    public float cacheDensity;
    /**
     * Together with cacheColor, holds the last ey0 tint so repeated calls with the same color
     * reuse it.
     */
    public ey0 colorCache;
    public long cacheColor;
    public oo cachedImage;

    public ShadowPainter(mba shadow, rj2 shape) {
        this.shape = shape;
        this.cacheColor = j62.g;
        this.brushOffset = 0L;
        // marks the cached size as unspecified
        this.cacheSize = 9205357640488583168L;
        this.layoutDirection = r26.Ltr;
        this.cacheDensity = 1.0F;
        this.shadow = shadow;
        this.paint = lw2.p();
    }

    public final void drawShadow(bf3 scope, k62 colorFilter, long size, long color, float alpha, int blendMode) {
        rj2 outline = this.shape;
        tp path;
        float blurRadius;
        float spread;
        // A wp7 supplies a path in its a field. A yp7 whose round rect passes rl2.C is drawn as a
        // round rect with e as its radii, and any other yp7 is drawn through its b path. An xp7
        // gets neither. Any other kind goes to h.f() and returns without drawing.
        if (outline instanceof wp7) {
            this.brush = ((wp7) outline).a;
            this.brushOffset = 0L;
        } else if (outline instanceof yp7) {
            yp7 rounded = (yp7) outline;
            bb9 roundRect = rounded.a;

            if (rl2.C(roundRect)) {
                this.brush = null;
                this.brushOffset = roundRect.e;
            } else {
                this.brush = rounded.b;
                this.brushOffset = 0L;
            }
        } else {
            if (!(outline instanceof xp7)) {
                h.f();
                return;
            }

            this.brush = null;
            this.brushOffset = 0L;
        }

        k62 filter = null;
        // An explicit colorFilter wins. Otherwise a tint is built only when color differs from
        // 16L; with 16L and no colorFilter the image is drawn with a null filter.
        if (colorFilter != null) {
            filter = colorFilter;
        } else if (color != 16L) {
            ey0 tint;
            if (this.colorCache != null && glb.a(this.cacheColor, color)) {
                tint = this.colorCache;
            } else {
                tint = new ey0(color, 5);
                this.cacheColor = color;
                this.colorCache = tint;
            }

            filter = tint;
        }

        // The color is not part of this cache key because it is applied as a filter at draw time,
        // so a color change alone reuses the image.
        if (this.cacheSize == 9205357640488583168L || !cha.b(this.cacheSize, size) || this.layoutDirection != scope.getLayoutDirection() || this.cacheDensity != scope.b()) {
            long cornerRadius = this.brushOffset;
            path = this.brush;
            blurRadius = scope.n0(this.shadow.a);
            spread = scope.n0(0.0F);
            lp shadowPaint = this.paint;
            oo image;
            if (path != null) {
                float spreadWidth = spread * 2;
                // For example, size 100x50 with blur 8 and spread 0 gives padding 16 and an image
                // of 116x66, rounded up by ceil.
                float padding = blurRadius * 2 + spreadWidth;
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) + padding;
                int imageWidth = (int) (float) Math.ceil((double) width);
                int imageHeight = (int) (float) Math.ceil((double) height);
                image = aq2.i(imageWidth, imageHeight, 1);
                el canvas = fl.a(image);
                if (spread > 0.0F) {
                    float translation = blurRadius + spread;
                    canvas.n(translation, translation);
                    fzc.b(shadowPaint, blurRadius > 0.0F ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvas.e(path, shadowPaint);
                    fzc.b(shadowPaint, blurRadius > 0.0F ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 3);
                    shadowPaint.n(spreadWidth);
                    canvas.e(path, shadowPaint);
                } else {
                    fzc.b(shadowPaint, blurRadius > 0.0F ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 11);
                    canvas.n(blurRadius, blurRadius);
                    canvas.e(path, shadowPaint);
                }
            } else {
                float two = 2;
                float spreadWidth = spread * two;
                float padding = spreadWidth + blurRadius * two;
                float width = Float.intBitsToFloat((int) (size >> 32)) + padding;
                float height = Float.intBitsToFloat((int) (size & 4294967295L)) + padding;
                int imageWidth = (int) (float) Math.ceil((double) width);
                int imageHeight = (int) (float) Math.ceil((double) height);
                image = aq2.i(imageWidth, imageHeight, 1);
                el canvas = fl.a(image);
                // This leaves a rect from blurRadius to the padded size minus blurRadius: with the
                // numbers above, 8 to 108, exactly the 100-wide shape.
                width -= blurRadius;
                height -= blurRadius;
                float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
                float radiusY = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
                fzc.b(shadowPaint, blurRadius > 0.0F ? new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL) : null, 11);
                canvas.a.drawRoundRect(blurRadius, blurRadius, width, height, radiusX, radiusY, (Paint) shadowPaint.c);
            }

            this.cachedImage = image;
            this.cacheSize = size;
            this.layoutDirection = scope.getLayoutDirection();
            this.cacheDensity = scope.b();
        }

        oo image = this.cachedImage;
        if (image != null) {
            blurRadius = scope.n0(this.shadow.a);
            // Recomputed here because a cache hit skips the block above. Drawing at -(spread +
            // blur) on both axes puts the shape back at the origin, for example (-8, -8) for blur
            // 8.
            spread = -(scope.n0(0.0F) + blurRadius);
            long topLeft = (long) Float.floatToRawIntBits(spread) << 32 | (long) Float.floatToRawIntBits(spread) & 4294967295L;
            bf3.I(scope, image, topLeft, alpha, filter, blendMode, 8);
        }
    }
}

/*
 * Walks SVG text chunks in one of two modes set by the constructor. In mode 0 (given a Path) it
 * appends the outlines of visible text to that path. In mode 1 it grows a RectF to cover the
 * bounds of visible text and of referenced text paths. Both modes advance currentX by each chunk's
 * measured width, so chunks are laid out left to right on the baseline.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

public final class SvgTextPathHandler extends TextChunkVisitor {
    public final SvgRenderer renderer;
    public float currentX;
    public final float baseline;
    public final int mode;
    /**
     * Holds the Path in mode 0 and the RectF in mode 1; each method casts it according to mode.
     */
    public final Object pathOrBounds;

    public SvgTextPathHandler(final SvgRenderer renderer, final float currentX, final float baseline) {
        this.mode = 1;
        this.renderer = renderer;
        this.pathOrBounds = new RectF();
        this.currentX = currentX;
        this.baseline = baseline;
    }

    public SvgTextPathHandler(SvgRenderer svgAndroidRenderer, float currentX, float baseline, Path path) {
        super();
        this.mode = 0;
        this.renderer = svgAndroidRenderer;
        this.currentX = currentX;
        this.baseline = baseline;
        this.pathOrBounds = path;
    }

    @Override
    public final boolean allowsElement(SvgTextChild element) {
        boolean enabled = false;
        switch (this.mode) {
            case 0:
                // In mode 0, textPath children are refused with a warning. In mode 1 they are
                // measured through the bounds of the referenced path instead of being visited.
                // Both modes return false for them.
                if (element instanceof SvgTextPath) {
                    Log.w("SVGAndroidRenderer", "Using <textPath> elements in a clip path is not supported.");
                } else {
                    enabled = true;
                }
                return enabled;
            default:
                if (element instanceof SvgTextPath) {
                    SvgTextPath tpr = (SvgTextPath)element;
                    SvgElement path = tpr.document.resolveIri(tpr.href);
                    if (path == null) {
                        SvgRenderer.warn("TextPath path reference '%s' not found", tpr.href);
                    } else {
                        // The resolved reference must be a path element, or the cast fails. The
                        // path's own transform is applied before its exact bounds are joined in.
                        SvgPath pathElement = (SvgPath)path;
                        PathConverter pathWrapper = new PathConverter(pathElement.definition);
                        Matrix matrix = pathElement.transform;
                        if (matrix != null) {
                            pathWrapper.path.transform(matrix);
                        }

                        RectF rectF = new RectF();
                        pathWrapper.path.computeBounds(rectF, true);
                        ((RectF)pathOrBounds).union(rectF);
                    }
                } else {
                    enabled = true;
                }

                return enabled;

        }
    }

    @Override
    public final void addTextChunk(String text) {
        switch (this.mode) {
            case 0:
                if (renderer.isVisible()) {
                    Path textPath = new Path();
                    ((RenderState)renderer.currentState).fillPaint.getTextPath(text, 0, text.length(), currentX, baseline, textPath);
                    ((Path)pathOrBounds).addPath(textPath);
                }

                // Advances even when nothing is drawn, so hidden chunks still take horizontal
                // space.
                currentX += ((RenderState)renderer.currentState).fillPaint.measureText(text);
                break;
            default:
                if (renderer.isVisible()) {
                    Rect bounds = new Rect();
                    ((RenderState)renderer.currentState).fillPaint.getTextBounds(text, 0, text.length(), bounds);
                    RectF rectF = new RectF(bounds);
                    // Text bounds are relative to the origin, so they are shifted to the pen
                    // position and baseline.
                    rectF.offset(currentX, baseline);
                    ((RectF)pathOrBounds).union(rectF);
                }

                currentX += ((RenderState)renderer.currentState).fillPaint.measureText(text);

        }
    }
}

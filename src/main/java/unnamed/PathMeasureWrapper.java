/*
 * Thin wrapper over android.graphics.PathMeasure that works with PathWrapper objects instead of
 * raw Paths.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final float getLength() {
        return this.pathMeasure.getLength();
    }

    public final void getSegment(float f, float f2, PathWrapper pathWrapper) {
        // The true argument makes the extracted segment start with a moveTo, so the segment does
        // not connect to earlier content in the destination path.
        this.pathMeasure.getSegment(f, f2, pathWrapper.path, true);
    }

    public final void setPath(PathWrapper pathWrapper) {
        // The false argument measures the path as given, without closing it.
        this.pathMeasure.setPath(pathWrapper.path, false);
    }
}

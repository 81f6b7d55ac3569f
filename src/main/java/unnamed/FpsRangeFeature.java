/*
 * A camera feature of type FPS_RANGE whose minimum and maximum are both fixed at 60, next to a
 * shared default range of 30 to 30.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends CameraFeature {
    public static final Range DEFAULT_RANGE;
    public final FeatureType type;
    public final int minFps = 60;
    public final int maxFps = 60;

    static {
        Integer integer = 30;
        DEFAULT_RANGE = new Range(integer, integer);
    }

    @Override
    public final FeatureType getType() {
        return type;
    }

    public final String toString() {
        // Appends maxFps and then ')' to close the text.
        return BooleanHashing.appendIntAndChar(new StringBuilder("FpsRangeFeature(minFps=").append(this.minFps).append(", maxFps="), this.maxFps, ')');
    }

    public FpsRangeFeature() {
        type = FeatureType.FPS_RANGE;
    }

}

/*
 * Base support check: by default reports disabled and rejects every track index array.
 */
package unnamed;

public abstract class FeatureSupport {
    public boolean isEnabled() {
        return false;
    }

    public boolean supportsTrackIndices(int[] trackIndices) {
        return false;
    }
}

/*
 * Callback that applies one float value to a given float array.
 */
package unnamed;

public interface FloatArrayUpdater {
    void apply(float[] target, float value);
}

/*
 * Receives an animation's progress fraction, elapsed milliseconds and total duration.
 */
package unnamed;

public interface AnimationTickListener {
    void onTick(float animFraction, long animElapsedMillis, long animDurationMillis);
}

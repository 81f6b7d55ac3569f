package unnamed;

/**
 * Both callbacks default to no-ops, so implementers override only what they need.
 */
public interface LifecycleCallbacks {
    default void onReady() {
    }

    default void onReset() {
    }
}

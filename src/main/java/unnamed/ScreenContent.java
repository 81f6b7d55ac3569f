/*
 * Declares ScreenContent as a subtype of LifecycleCallbacks that adds no members of its own.
 */
package unnamed;

public interface ScreenContent extends LifecycleCallbacks {}

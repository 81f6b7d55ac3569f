/*
 * Marker values; the continuations here compare results against COROUTINE_SUSPENDED.
 */
package unnamed;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    CoroutineSingletons() {}
}

/*
 * Offers a fixed three-second suspension and a positive-value check.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedFlagCoroutine {
    suspend fun awaitDelay() {
        delay(3000L)
    }

    suspend fun execute(value: Int): Boolean {
        return value > 0
    }
}

/*
 * Pairs a CountDownLatch with an optional, reassignable EventSource subscriber.
 */
package unnamed

import java.util.concurrent.CountDownLatch

data class Dependency(val latch: CountDownLatch, var subscriber: EventSource? = null)

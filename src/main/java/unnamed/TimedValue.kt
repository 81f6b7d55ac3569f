/*
 * Pairs a value of any type with a kotlin.time Duration.
 */
package unnamed

import kotlin.time.Duration

data class TimedValue<out T>(
    val value: T,
    val duration: Duration
)

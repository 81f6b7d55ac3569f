/*
 * Serializable calendar date-time record whose ordering uses only timestamp, so two values with
 * different fields but equal timestamps compare as equal.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class GMTDate(
    val seconds: Int,
    val minutes: Int,
    val hours: Int,
    val dayOfWeek: WeekDay,
    val dayOfMonth: Int,
    val dayOfYear: Int,
    val month: Month,
    val year: Int,
    val timestamp: Long
) : Comparable<GMTDate> {
    override fun compareTo(other: GMTDate): Int {
        return this.timestamp.compareTo(other.timestamp)
    }

    companion object {
        val EPOCH: GMTDate = GMTDate(0L)
    }
}

/*
 * Represents a point in time as whole seconds from the epoch plus nanoseconds within that second.
 * It orders and compares instants by both fields and converts them to epoch milliseconds with
 * saturation.
 */
package unnamed

import java.io.Serializable

public class Instant2(
    /**
     * 从 1970-01-01T00:00:00Z 开始的秒数
     */
    public val epochSeconds: Long,
    /**
     * 秒内的纳秒数
     */
    public val nanosecondsOfSecond: Int,
) : Comparable<Instant2>, Serializable {

    /**
     * The range check covers epochSeconds only. MAX takes the last second below the exclusive
     * upper limit together with the largest nanosecond count.
     */
    init {
        require(epochSeconds >= -31_557_014_167_219_200L && epochSeconds < 31_556_889_864_403_200L) {
            "Instant exceeds minimum or maximum instant"
        }
    }

    public companion object {
        public val MIN: Instant2 = Instant2(-31_557_014_167_219_200L, 0)

        public val MAX: Instant2 = Instant2(31_556_889_864_403_199L, 999_999_999)
    }

    override fun compareTo(other: Instant2): Int = compare(other)

    /**
     * Seconds decide first and nanoseconds break ties, so 5 s + 1 ns sorts after 5 s + 0 ns.
     */
    private fun compare(other: Instant2): Int {
        val secondsComparison = this.epochSeconds.compareTo(other.epochSeconds)
        if (secondsComparison != 0) return secondsComparison
        return this.nanosecondsOfSecond.compareTo(other.nanosecondsOfSecond)
    }

    override fun equals(other: Any?): Boolean = this === other
            || (other is Instant2
            && this.epochSeconds == other.epochSeconds
            && this.nanosecondsOfSecond == other.nanosecondsOfSecond)

    override fun hashCode(): Int = epochSeconds.hashCode() + 51 * nanosecondsOfSecond

    override fun toString(): String = InstantFormatter.format(this)

    // Saturates to Long.MAX_VALUE / Long.MIN_VALUE on overflow.
    public fun toEpochMilliseconds(): Long {
        // For non-negative seconds, the product is checked by dividing it back, and then the whole
        // milliseconds from the nanoseconds are added. For example, 2 s and 1_999_999 ns give
        // 2_000 + 1 = 2_001.
        if (epochSeconds >= 0L) {
            val secondsMillis = epochSeconds * 1_000L
            if (secondsMillis / 1_000L != epochSeconds) return Long.MAX_VALUE
            val nanosMillis = (nanosecondsOfSecond / 1_000_000).toLong()
            val sum = secondsMillis + nanosMillis
            if ((secondsMillis xor sum) < 0L && (nanosMillis xor secondsMillis) >= 0L) return Long.MAX_VALUE
            return sum
        }
        // Negative seconds are moved up by one and the millisecond part down by 1_000, so both
        // addends are at most zero and only a downward overflow can happen. For example, -1 s with
        // 500_000_000 ns gives 0 + (500 - 1_000) = -500.
        val seconds = epochSeconds + 1L
        val secondsMillis = seconds * 1_000L
        if (secondsMillis / 1_000L != seconds) return Long.MIN_VALUE
        val nanosMillis = (nanosecondsOfSecond / 1_000_000 - 1_000).toLong()
        val sum = secondsMillis + nanosMillis
        if ((secondsMillis xor sum) < 0L && (nanosMillis xor secondsMillis) >= 0L) return Long.MIN_VALUE
        return sum
    }
}

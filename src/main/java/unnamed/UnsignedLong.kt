/*
 * Stores 64 raw bits and reads them as an unsigned value when comparing and formatting. Equality
 * and hashing use the raw bits.
 */
package unnamed

/**
 * Represents an unsigned 8-byte (64-bit) integer.
 */
class UnsignedLong internal constructor(
    val data: Long
) : Comparable<UnsignedLong> {
    override fun compareTo(other: UnsignedLong): Int {
        // Flipping the sign bit maps unsigned order onto signed order. For example, -1, which is
        // 2^64−1, becomes Long.MAX_VALUE and so ranks highest.
        return (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)
    }

    override fun equals(other: Any?): Boolean {
        return (other is UnsignedLong) && isEqual(data, other.data)
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    companion object {
        internal fun isEqual(a: Long, b: Long): Boolean = a == b
    }

    override fun toString(): String {
        val rem = data
        if (rem >= 0) return rem.toString()
        // Shifting right without sign extension halves the value, and doubling the quotient after
        // dividing by 10 estimates value/10. For -1: quot = 1844674407370955160 and rem2 = 15,
        // which is corrected to 5 with quot 1844674407370955161, printing 18446744073709551615.
        var quot = (rem ushr 1) / 10 shl 1
        var rem2 = rem - quot * 10
        if (rem2 >= 10) {
            rem2 -= 10
            quot++
        }
        return quot.toString() + rem2.toString()
    }
}

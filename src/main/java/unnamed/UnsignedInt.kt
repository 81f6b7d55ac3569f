/*
 * Wraps an Int but compares and prints it as unsigned, so -1 sorts above 1 and prints as
 * 4294967295.
 */
package unnamed

@JvmInline
value class UnsignedInt internal constructor(val value: Int) : Comparable<UnsignedInt> {
    override operator fun compareTo(other: UnsignedInt) = value.toUInt().compareTo(other.value.toUInt())
    override fun toString() = value.toUInt().toString()

    companion object
}

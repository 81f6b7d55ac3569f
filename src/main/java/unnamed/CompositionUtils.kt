/*
 * Utility routines over packed slot storage: one casts a value to CompositionImpl or fails, two do
 * a binary search on a slot-sorted anchor list, and two read or update group records stored five
 * ints per group in one IntArray.
 */
package unnamed

import java.util.ConcurrentModificationException

internal fun checkComposition(value: Any?): CompositionImpl {
    val result = value as? CompositionImpl
    if (result == null) {
        ComposeErrors.fail("Inconsistent composition")
    }
    return result
}

internal fun ArrayList<Anchor>.insertionPoint(slot: Int, len: Int): Int {
    val index = binarySearchSlot(slot, len)
    // A hit is returned as is; a miss comes back as -(point + 1), so -index.inc() recovers the
    // point, e.g. -3 gives 2.
    return if (index >= 0) index else -index.inc()
}

internal fun ArrayList<Anchor>.binarySearchSlot(slot: Int, len: Int): Int {
    var min = 0
    var max = lastIndex

    while (min <= max) {
        val mid = (min + max).ushr(1)
        // A negative key is counted back from len, e.g. key -2 with len 10 is slot 8.
        val midSlot = this[mid].key.let { if (it < 0) it + len else it }
        when {
            midSlot < slot -> min = mid + 1
            midSlot > slot -> max = mid - 1
            else -> return mid
        }
    }
    // Not found: min is where slot belongs, encoded negative so even 0 gives -1.
    return -min.inc()
}

internal fun IntArray.groupEnd(index: Int): Int {
    // Group 3's record starts at int 15.
    val address = index * 5
    return (this[address + 1] shr 28).countOneBits() + this[address + 4]
}

internal fun throwConcurrentModification(): Nothing =
    throw ConcurrentModificationException()

// Replaces the low 26 bits of the group's second word, keeping its top 6 bits.
internal fun setDataIndex(index: Int, dataIndex: Int, groups: IntArray) {
    val address = index * 5 + 1
    // dataIndex must be non-negative and below 2^26, or its high bits are ORed into the kept top
    // bits.
    groups[address] = dataIndex or (groups[address] and 0xfc000000.toInt())
}

/*
 * Immutable set of Long values. A 128-value window starting at offset is held as bits: lowBits
 * covers offset..offset+63 and highBits covers offset+64..offset+127. Values below the window sit
 * in the sorted sparseValues array. add and remove return a new instance, or this when nothing
 * changes. add slides the window upward when a value lands past it and moves the set bits into
 * sparseValues. union and andNot replay the other set's values through add and remove unless both
 * share offset and sparse array.
 */
package unnamed

/**
 * sparseValues is null when no value lies below the window; remove turns an emptied array back
 * into null.
 */
class LongBitSet(
    val highBits: Long,
    val lowBits: Long,
    val offset: Long,
    val sparseValues: LongArray?
) : Iterable<Long> {
    fun add(element: Long): LongBitSet {
        val delta = element - offset
        var high = highBits
        var low = lowBits
        // delta2 starts as the current offset and climbs by 64 while set bits are moved out.
        var delta2 = offset

        if (delta >= 0 && delta < 64) {
            val value = 1L.shl(delta.toInt())
            if (value and low == 0L) {
                return LongBitSet(
                    highBits = highBits,
                    lowBits = low or value,
                    offset = offset,
                    sparseValues = sparseValues
                )
            }
        } else if (delta >= 64 && delta < 128) {
            val value = 1L.shl(delta.toInt() - 64)
            if (value and high == 0L) {
                return LongBitSet(
                    highBits = high or value,
                    lowBits = lowBits,
                    offset = offset,
                    sparseValues = sparseValues
                )
            }
        } else if (delta >= 128) {
            // we don't have enough capacity to store element, so we rewrite
            if (!contains(element)) {
                // offset is adjusted to be element-allowable
                val offset2 = (element + 1) / 64 * 64
                // on overflow, use the highest offset that still leaves room for 128 values
                val newOffset = if (offset2 < 0) 9223372036854775680L else offset2
                var movedValues: CacheResultCallback<LongListBuilder>? = null
                // Each pass moves the set bits of the current low word into the builder as b +
                // delta2, in ascending order, then shifts high into low; once high is empty the
                // window jumps straight to newOffset. For element 200 from offset 0, values 0..63
                // move on the first pass and 64..127 on the second.
                while (delta2 < newOffset) {
                    if (low != 0L) {
                        if (movedValues == null) {
                            // The builder is created only when a non-empty low word has bits to
                            // move.
                            movedValues = CacheResultCallback(sparseValues)
                        }
                        for (b in 0..<64) {
                            if (low and 1L.shl(b) != 0L) {
                                movedValues.builder.add(b + delta2)
                            }
                        }
                    }
                    if (high == 0L) {
                        low = 0
                        delta2 = newOffset
                        break
                    }
                    delta2 += 64
                    low = high
                    high = 0
                }
                val newSparseValues = if (movedValues == null) {
                    sparseValues
                } else {
                    val builder = movedValues.builder
                    // When nothing was moved the existing array is kept; otherwise the builder
                    // contents, trimmed to builder.size, become the new sparse array.
                    if (builder.size == 0) {
                        sparseValues
                    } else {
                        builder.array.copyOf(builder.size)
                    }
                }
                // The recursive add then stores element against the new offset.
                return LongBitSet(
                    highBits = high,
                    lowBits = low,
                    offset = delta2,
                    sparseValues = newSparseValues
                ).add(element)
            }
        } else {
            if (sparseValues == null) {
                return LongBitSet(
                    highBits = highBits,
                    lowBits = lowBits,
                    offset = offset,
                    sparseValues = longArrayOf(element)
                )
            }
            // binarySearch needs the array sorted; every insert below keeps it ascending.
            val index = sparseValues.binarySearch(element)
            // element doesn't exist
            if (index < 0) {
                // A miss returns -(insertion point) - 1, so adding 5 to [3, 9] gives -2,
                // insertionIndex 1 and the array [3, 5, 9].
                val insertionIndex = -(index + 1)
                val newSparseValues = LongArray(sparseValues.size + 1)
                sparseValues.copyInto(
                    destination = newSparseValues,
                    endIndex = insertionIndex
                )
                sparseValues.copyInto(
                    destination = newSparseValues,
                    destinationOffset = insertionIndex + 1,
                    startIndex = insertionIndex,
                    endIndex = sparseValues.size
                )
                newSparseValues[insertionIndex] = element
                return LongBitSet(
                    highBits = highBits,
                    lowBits = lowBits,
                    offset = offset,
                    sparseValues = newSparseValues
                )
            }
        }
        // Reached when the value is already present, so adding a duplicate returns the same
        // instance.
        return this
    }

    fun contains(element: Long): Boolean {
        val delta = element - offset
        return when {
            delta in 0..<64 -> {
                val value = 1L.shl(delta.toInt())
                lowBits and value != 0L
            }

            delta in 64..<128 -> {
                val value = 1L.shl(delta.toInt() - 64)
                highBits and value != 0L
            }

            // Values at offset + 128 or above are never stored, since add moves the window before
            // storing them.
            delta > 0 -> false
            else -> {
                // Only values below offset are looked up in the sorted array; a null array means
                // there are none.
                sparseValues?.binarySearch(element)?.let { it >= 0 } == true
            }
        }
    }

    fun remove(element: Long): LongBitSet {
        val delta = element - offset
        // Only window bits and sorted-array entries can be cleared; values at offset + 128 or
        // above fall through and this is returned.
        when {
            delta in 0..<64 -> {
                val value = 1L.shl(delta.toInt())
                if (lowBits and value != 0L) {
                    return LongBitSet(
                        highBits = highBits,
                        lowBits = lowBits and value.inv(),
                        offset = offset,
                        sparseValues = sparseValues
                    )
                }
            }

            delta in 64..<128 -> {
                val value = 1L.shl(delta.toInt() - 64)
                if (highBits and value != 0L) {
                    return LongBitSet(
                        highBits = highBits and value.inv(),
                        lowBits = lowBits,
                        offset = offset,
                        sparseValues = sparseValues
                    )
                }
            }

            delta < 0 -> {
                if (sparseValues != null) {
                    val index = sparseValues.binarySearch(element)
                    // element found, prepare new [sparseValues].
                    if (index >= 0) {
                        // Example: removing 5 from [3, 5, 9] finds index 1 and copies [3] and then
                        // [9] into a size-2 array. Removing the last value sets the array to null
                        // instead of leaving it empty.
                        val size = sparseValues.size - 1
                        val newSparseValues = if (size == 0) {
                            null
                        } else {
                            LongArray(size).apply {
                                if (index > 0) {
                                    sparseValues.copyInto(this, 0, 0, index)
                                }
                                if (index < size) {
                                    sparseValues.copyInto(this, index, index + 1, sparseValues.size)
                                }
                            }
                        }
                        return LongBitSet(
                            highBits = highBits,
                            lowBits = lowBits,
                            offset = offset,
                            sparseValues = newSparseValues
                        )
                    }
                }
            }
        }
        return this
    }

    fun union(other: LongBitSet): LongBitSet {
        // Empty is matched by reference, since LongBitSet does not override equals.
        if (other == Empty) return this
        if (this == Empty) return other

        val otherOffset = other.offset
        val otherLowBits = other.lowBits
        val otherHighBits = other.highBits
        val otherSparseValues = other.sparseValues

        // With the same offset and the very same sparse array instance, ORing the words is enough.
        if (otherOffset == this.offset && otherSparseValues === this.sparseValues) {
            return LongBitSet(
                highBits = otherHighBits or highBits,
                lowBits = otherLowBits or lowBits,
                offset = offset,
                sparseValues = sparseValues
            )
        }

        // With no sparse values of its own, this set's bits are added one by one into other;
        // otherwise other's sparse values and bits are added into this. Each add may shift the
        // receiving window, so the result's offset can differ from both inputs.
        if (sparseValues == null) {
            var result = other
            val offset = this.offset
            var bits = lowBits
            if (bits != 0L) {
                for (b in 0..<64) {
                    if (bits and 1L.shl(b) != 0L) {
                        // Bit b of the low word is the value offset + b; bit b of the high word is
                        // offset + 64 + b.
                        result = result.add(b + offset)
                    }
                }
            }
            bits = highBits
            if (bits != 0L) {
                for (b in 0..<64) {
                    if (bits and 1L.shl(b) != 0L) {
                        result = result.add(b + offset + 64)
                    }
                }
            }
            return result
        }

        var result = this

        if (otherSparseValues != null) {
            for (value in otherSparseValues) {
                result = result.add(value)
            }
        }

        var bits = otherLowBits
        if (bits != 0L) {
            for (b in 0..<64) {
                if (bits and 1L.shl(b) != 0L) {
                    result = result.add(b + otherOffset)
                }
            }
        }

        bits = otherHighBits
        if (bits != 0L) {
            for (b in 0..<64) {
                if (bits and 1L.shl(b) != 0L) {
                    result = result.add(b + otherOffset + 64)
                }
            }
        }
        return result
    }

    fun andNot(other: LongBitSet): LongBitSet {
        // Removes every value of other from this; remove ignores values that this set does not
        // hold.
        if (other == Empty) return this
        if (this == Empty) return Empty

        val otherOffset = other.offset
        val otherLowBits = other.lowBits
        val otherHighBits = other.highBits
        val otherSparseValues = other.sparseValues

        // Same shared-layout shortcut as union: clear other's bits from each word.
        if (otherOffset == this.offset && otherSparseValues === this.sparseValues) {
            return LongBitSet(
                highBits = highBits and otherHighBits.inv(),
                lowBits = lowBits and otherLowBits.inv(),
                offset = offset,
                sparseValues = sparseValues
            )
        }

        var result = this

        if (otherSparseValues != null) {
            for (value in otherSparseValues) {
                result = result.remove(value)
            }
        }

        var bits = otherLowBits
        if (bits != 0L) {
            for (b in 0..<64) {
                if (bits and 1L.shl(b) != 0L) {
                    result = result.remove(b + otherOffset)
                }
            }
        }

        bits = otherHighBits
        if (bits != 0L) {
            for (b in 0..<64) {
                if (bits and 1L.shl(b) != 0L) {
                    result = result.remove(b + otherOffset + 64)
                }
            }
        }
        return result
    }

    /**
     * Yields sparseValues, then the values in lowBits and highBits, all in ascending order.
     * toString lists every value too.
     */
    override fun iterator(): Iterator<Long> = iterator {
        // When built by add, sparseValues lie below offset, so listing them first keeps the order
        // ascending.
        sparseValues?.forEach { yield(it) }
        val offsetForBitSet = offset
        var bits = lowBits
        if (bits != 0L) {
            for (b in 0..<64) {
                if (bits and 1L.shl(b) != 0L) {
                    yield(b + offsetForBitSet)
                }
            }
        }
        bits = highBits
        if (bits != 0L) {
            for (b in 0..<64) {
                if (bits and 1L.shl(b) != 0L) {
                    yield(b + offsetForBitSet + 64)
                }
            }
        }
    }

    override fun toString(): String {
        // super.toString() gives the default class name and hash code, followed by every value
        // from the iterator.
        return super.toString() + " [" + joinToString(", ") + "]"
    }

    companion object {
        /**
         * Empty has offset 0, so adding a negative value to it goes straight into sparseValues.
         */
        val Empty = LongBitSet(
            highBits = 0L,
            lowBits = 0L,
            offset = 0L,
            sparseValues = null
        )
    }
}

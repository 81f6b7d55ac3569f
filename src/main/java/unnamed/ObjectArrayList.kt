/*
 * A growable list backed by an Object array. List items live in elements at slots 0 until count,
 * and the slots from count to the end are kept null. Each public mutator first calls ensureMutable
 * and checks its indexes through IndexChecks. Insertions go through makeRoom, which grows the
 * array and shifts the tail right. Removals shift the tail left and null the freed slots, and
 * structural changes bump modCount. Iterators and sublists are handed off to ElementListIterator
 * and ObjectSubList with this list as root.
 */
package unnamed

import java.io.Serializable
import java.util.Arrays
import java.util.RandomAccess

@Suppress("UNCHECKED_CAST")
class ObjectArrayList<E>(initialCapacity: Int = 10) : AbstractMutableList<E>(), RandomAccess, Serializable {

    /**
     * Capacity is elements.size, and only indexes below count hold list items.
     */
    internal var elements: Array<Any?>
    internal var count: Int = 0

    /**
     * When this is true, every public mutator throws UnsupportedOperationException.
     */
    internal var isReadOnly: Boolean = false

    init {
        // A capacity of 0 is allowed, and the first insertion then grows the array through
        // IndexChecks.newCapacity.
        require(initialCapacity >= 0) { "capacity must be non-negative." }
        this.elements = arrayOfNulls<Any>(initialCapacity)
    }

    override val size: Int
        get() = count

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index = index, size = count)
        return elements[index] as E
    }

    override fun set(index: Int, element: E): E {
        ensureMutable()
        IndexChecks.checkElementIndex(index = index, size = count)
        val old: Any? = elements[index]
        elements[index] = element
        return old as E
    }

    override fun add(index: Int, element: E) {
        ensureMutable()
        IndexChecks.checkPositionIndex(index = index, size = count)
        modCount++
        makeRoom(index = index, n = 1)
        elements[index] = element
    }

    internal fun removeRangeInternal(rangeOffset: Int, rangeLength: Int) {
        if (rangeLength > 0) {
            modCount++
        }
        // The tail shifts left over the removed range, then the last rangeLength slots are nulled.
        // For example, count 5, offset 1 and length 2 move indexes 3 and 4 to 1 and 2, clear 3 and
        // 4, and leave count at 3.
        elements.copyInto(elements, rangeOffset, rangeOffset + rangeLength, count)
        elements.fill(null, count - rangeLength, count)
        count -= rangeLength
    }

    override fun addAll(index: Int, elements: Collection<E>): Boolean {
        ensureMutable()
        IndexChecks.checkPositionIndex(index = index, size = count)
        val n: Int = elements.size
        insertAll(index = index, elements = elements, n = n)
        // The result is true only when the collection was non-empty; its size is read once and
        // exactly that many items are taken from its iterator.
        return n > 0
    }

    internal fun insertAll(index: Int, elements: Collection<E>, n: Int) {
        modCount++
        makeRoom(index = index, n = n)
        val it: Iterator<E> = elements.iterator()
        for (i: Int in 0 until n) {
            this.elements[index + i] = it.next()
        }
    }

    internal fun insertAt(index: Int, element: E) {
        modCount++
        makeRoom(index = index, n = 1)
        elements[index] = element
    }

    override fun toArray(): Array<Any?> {
        return elements.copyOfRange(0, count)
    }

    override fun <T> toArray(array: Array<T>): Array<T> {
        val size: Int = array.size
        val count: Int = count
        // An array that is too small is replaced by a new one of the same runtime type. Otherwise
        // the items are copied in and, if room remains, the slot after the last item is set to
        // null.
        if (size < count) return Arrays.copyOfRange(elements, 0, count, array.javaClass)
        (elements as Array<T>).copyInto(array, 0, 0, count)
        if (this.count < array.size) array[this.count] = null as T
        return array
    }

    override fun removeAt(index: Int): E {
        ensureMutable()
        IndexChecks.checkElementIndex(index = index, size = count)
        return removeAtIndex(index = index)
    }

    override fun addAll(elements: Collection<E>): Boolean {
        ensureMutable()
        val n: Int = elements.size
        insertAll(index = count, elements = elements, n = n)
        return n > 0
    }

    override fun add(element: E): Boolean {
        ensureMutable()
        insertAt(index = count, element = element)
        return true
    }

    override fun clear() {
        ensureMutable()
        removeRangeInternal(rangeOffset = 0, rangeLength = count)
    }

    internal fun ensureMutable() {
        if (isReadOnly) {
            throw UnsupportedOperationException()
        }
    }

    override fun isEmpty(): Boolean {
        return count == 0
    }

    override fun iterator(): MutableIterator<E> {
        return listIterator(0)
    }

    // Grows the backing array when needed and shifts the tail to open n slots at index
    internal fun makeRoom(index: Int, n: Int) {
        // A negative sum means count + n overflowed Int, and that is reported as OutOfMemoryError.
        val newSize: Int = count + n
        if (newSize < 0) {
            throw OutOfMemoryError()
        }
        if (newSize > elements.size) {
            elements = elements.copyOf(IndexChecks.newCapacity(oldCapacity = elements.size, minCapacity = newSize))
        }
        // The shift runs after any growth so the copy stays in bounds; for example, count 3, index
        // 1 and n 2 move indexes 1 and 2 to 3 and 4, and count becomes 5.
        elements.copyInto(elements, index + n, index, count)
        this.count += n
    }

    internal fun removeAtIndex(index: Int): E {
        modCount++
        val removed: Any? = elements[index]
        elements.copyInto(elements, index, index + 1, count)
        // The vacated last slot is cleared so the array keeps no stale reference past count.
        elements[count - 1] = null
        this.count--
        return removed as E
    }

    override fun indexOf(element: E): Int {
        for (i: Int in 0 until count) {
            // The comparison uses ==, so a null argument matches a null slot and other items are
            // compared with equals.
            if (elements[i] == element) {
                return i
            }
        }

        return -1
    }

    override fun lastIndexOf(element: E): Int {
        for (i: Int in count - 1 downTo 0) {
            if (elements[i] == element) {
                return i
            }
        }

        return -1
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        IndexChecks.checkPositionIndex(index = index, size = count)
        return ElementListIterator(list = this, index = index)
    }

    override fun remove(element: E): Boolean {
        ensureMutable()
        val index: Int = indexOf(element)
        if (index >= 0) removeAt(index = index)
        return index >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        ensureMutable()
        return batchRemove(from = 0, to = count, elements = elements, retain = false) > 0
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        ensureMutable()
        return batchRemove(from = 0, to = count, elements = elements, retain = true) > 0
    }

    // Compacts the range starting at from (to elements long), keeping entries whose membership in elements equals retain
    internal fun batchRemove(from: Int, to: Int, elements: Collection<E>, retain: Boolean): Int {
        var i0: Int = 0
        var i1: Int = 0
        var keep: Boolean
        while (i0 < to) {
            // Example: with from 0, to 4, items [a, b, c, d], elements {b} and retain false, the
            // loop keeps a, c and d at 0 to 2. That gives s = 1, so index 3 is nulled and count
            // drops to 3.
            keep = elements.contains(this.elements[from + i0] as E) == retain
            if (keep) {
                this.elements[i1 + from] = this.elements[from + i0]
                i1++
            }

            i0++
        }
        val s: Int = to - i1
        this.elements.copyInto(this.elements, from + i1, to + from, count)
        this.elements.fill(null, count - s, count)
        if (s > 0) modCount++
        this.count -= s
        return s
    }

    override fun listIterator(): MutableListIterator<E> {
        return listIterator(index = 0)
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<E> {
        IndexChecks.checkRangeIndexes(fromIndex = fromIndex, toIndex = toIndex, size = count)
        // The sublist receives the current backing array, with fromIndex as its offset and this
        // list as its root.
        return ObjectSubList(backing = elements, rootOffset = fromIndex, length = toIndex - fromIndex, parent = null, root = this)
    }

    override fun hashCode(): Int {
        var m_hashCode: Int = 1
        for (i: Int in 0 until count) {
            val element: Any? = elements[i]
            // Follows the List.hashCode formula: start at 1, then for each item multiply by 31 and
            // add the item's hash, using 0 for null.
            m_hashCode = m_hashCode * 31 + (element?.hashCode() ?: 0)
        }

        return m_hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Any List with the same size and pairwise-equal items counts as equal, whatever its
        // class.
        if (other !is List<*> || other.size != count) return false
        for (i: Int in 0 until count) {
            if (elements[i] != other[i]) return false
        }

        return true
    }

    override fun toString(): String {
        return elements.subarrayContentToString(0, count, this)
    }

    private companion object {

        val EMPTY: ObjectArrayList<Nothing> = ObjectArrayList<Nothing>(0).also { it.isReadOnly = true }
    }

}

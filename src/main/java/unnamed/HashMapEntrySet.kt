/*
 * Exposes a HashMapStorage's entries as a set view whose reads, removals and iteration act on the
 * map itself, so changes show on both sides. Adding entries is refused. An entry lookup finds the
 * key's index, then compares the value stored at that index. Single-entry removal, removeAll and
 * retainAll call checkIsMutable on the map first.
 */
package unnamed

class HashMapEntrySet(
    @JvmField val map: HashMapStorage
) : AbstractEntrySet<MutableMap.MutableEntry<Any?, Any?>>(0) {
    /**
     * Adding through the view is unsupported: this and addAll below always throw
     * UnsupportedOperationException.
     */
    override fun add(element: MutableMap.MutableEntry<Any?, Any?>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun addAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        this.map.clear()
    }

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        return this.map.containsAllEntries(elements)
    }

    override fun containsEntry(element: Map.Entry<Any?, Any?>): Boolean {
        val key = element.key
        val map = this.map

        // An entry matches only if its key is present and the value at that key's index equals its
        // value by ==; a negative index means the key is absent, which gives false.
        val index = map.indexOfKey(key)
        if (index < 0) {
            return false
        }

        val valuesArray = map.valuesArray!!
        return valuesArray[index] == element.value
    }

    override fun removeEntry(element: Map.Entry<Any?, Any?>): Boolean {
        val map = this.map
        // Mutability is checked before the lookup, so the check runs even for an absent entry.
        map.checkIsMutable()

        val key = element.key
        val index = map.indexOfKey(key)

        if (index < 0) {
            return false
        }

        val valuesArray = map.valuesArray!!
        // A present key whose value differs is left in the map and gives false.
        if (valuesArray[index] != element.value) {
            return false
        }

        map.removeEntryAt(index)
        return true
    }

    override val size: Int
        get() {
            return this.map.entryCount
        }

    override fun isEmpty(): Boolean {
        return this.map.isEmpty()
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<Any?, Any?>> {
        return HashMapIterator(this.map, false, 0)
    }

    override fun removeAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        // Bulk removal checks mutability once up front, then uses the inherited implementation.
        this.map.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<MutableMap.MutableEntry<Any?, Any?>>): Boolean {
        this.map.checkIsMutable()
        return super.retainAll(elements)
    }
}

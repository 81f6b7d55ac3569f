/*
 * Presents one VersionedMap as a mutable set of its entries, keys or values. The kind value picks
 * which one: 0 for entries, 1 for keys and any other number for values. Lookups, size and clear go
 * straight to the map. Iterators walk a fresh snapshot's persistent map. Bulk value removal and
 * every retainAll go through removeWhere. It builds a new persistent map and commits it under
 * globalLock, and it loops until the commit succeeds.
 */
package unnamed

class MapCollectionView<K, V>(
    val map: VersionedMap<K, V>,
    val kind: Int
) : MutableSet<Any?> {
    override fun add(element: Any?): Boolean = unsupported()

    override fun addAll(elements: Collection<Any?>): Boolean = unsupported()

    override fun clear() {
        map.clear()
    }

    override fun contains(element: Any?): Boolean = when (kind) {
        // An entry matches when the map's value for its key equals the entry's value, and anything
        // that is not a MutableEntry never matches.
        0 -> element is MutableMap.MutableEntry<*, *> && map[element.key] == element.value
        1 -> map.containsKey(element)
        else -> map.containsValue(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> elements.all { contains(it) }
        1 -> elements.all { map.containsKey(it) }
        else -> elements.all { map.containsValue(it) }
    }

    override val size: Int
        get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun iterator(): MutableIterator<Any?> = when (kind) {
        // Each call iterates a snapshot taken at that moment, and kinds 0 and 1 share
        // EntryIterator, differing only in the last argument.
        0 -> EntryIterator(map, map.snapshot().persistentMap.entries.iterator(), 0)
        1 -> EntryIterator(map, map.snapshot().persistentMap.entries.iterator(), 1)
        else -> ValueIterator(map, map.snapshot().persistentMap.entries.iterator())
    }

    override fun remove(element: Any?): Boolean = when (kind) {
        // Removes by key alone, whatever the entry's value, and reports true only when remove
        // returns a non-null previous value.
        0 -> element is MutableMap.MutableEntry<*, *> && map.remove(element.key) != null
        1 -> map.remove(element) != null
        else -> {
            // Linear search for value in entries
            val entry = map.entries.firstOrNull { it.value == element }
            // Only the first entry holding an equal value is removed, even when several keys share
            // that value.
            if (entry != null) {
                map.remove(entry.key)
                true
            } else {
                false
            }
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            var result = false
            for (item in elements) {
                val entry = item as Map.Entry<*, *>
                if (map.remove(entry.key) != null) {
                    result = true
                }
            }
            result
        }
        1 -> {
            var result = false
            for (item in elements) {
                if (map.remove(item) != null) {
                    result = true
                }
            }
            result
        }
        else -> {
            // Unlike remove, this drops every entry whose value is in the set, not just the first
            // one.
            val set = elements.toSet()
            removeWhere { set.contains(it.value) }
        }
    }



    override fun retainAll(elements: Collection<Any?>): Boolean = when (kind) {
        0 -> {
            // associate keeps the last value given for each key, so elements (a,1) and (a,2) give
            // {a=2}, and an entry a=1 is then removed.
            val newMap = elements.associate { ((it as Map.Entry<*,*>).key to it.value) }
            removeWhere { entry ->
                !newMap.containsKey(entry.key) || newMap[entry.key] != entry.value
            }
        }
        1 -> retainKeys(elements)
        else -> {
            val set = elements.toSet()
            removeWhere { !set.contains(it.value) }
        }
    }

    private fun removeWhere(shouldRemove: (Map.Entry<K, V>) -> Boolean): Boolean {
        var modified = false
        while (true) {
            // The persistent map and its modification are read together under lock, so the commit
            // below is checked against the same version the new map starts from.
            val (baseMap, baseHash) = synchronized(lock) {
                val s = map.state.currentState
                s.persistentMap to s.modification
            }
            val newMap = baseMap.builder()
            for (entry in map.entries) {
                if (shouldRemove(entry)) {
                    newMap.remove(entry.key)
                    modified = true
                }
            }
            val result = newMap.build()
            // If the calculated map is the same as the base map, nothing to commit
            if (result == baseMap) {
                 return modified
            }

            val currentState = map.state
            // Taking the snapshot and trying the commit happen as one step under globalLock, and
            // the result decides whether the loop ends or starts again.
            val (snapshot, committed) = synchronized(globalLock) {
                val current = takeSnapshot()
                current to VersionedMap.tryCommit(currentState.writableState(map, current) as MapState<K, V>, baseHash, result)
            }
            // Change notification is sent through the snapshot whether or not the commit
            // succeeded.
            snapshot.notifyChanged(map)
            if (committed) {
                return modified
            }
        }
    }

    private fun retainKeys(keys: Collection<Any?>): Boolean {
        val keySet = keys.toSet()
        return removeWhere { entry -> entry.key !in keySet }
    }
}

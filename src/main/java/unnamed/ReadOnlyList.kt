/*
 * A List of ModifierNodeElement backed by two parallel stores: data holds the elements and ranges
 * holds one packed distance per index. All List reads go through data. clear and removeRange
 * change both stores together so indexes stay aligned, and fetchMin scans the distances stored
 * after selfIndex.
 */
package unnamed

/**
 * A read-only list of nodes that keeps a packed distance value for every entry.
 */
public class ReadOnlyList : List<ModifierNodeElement> {

    /**
     * ranges[i] is the packed distance for data[i]; both stores start with capacity 16.
     */
    internal val data: DataStore = DataStore(16)
    internal val ranges: OffsetStore = OffsetStore(16)
    /**
     * -1 makes fetchMin scan from index 0.
     */
    internal var selfIndex: Int = -1

    override val size: Int
        get() = data.size

    /**
     * Returns the smallest packed distance after [selfIndex], stopping early at a
     * negative distance that is in the layer.
     */
    public fun fetchMin(): Long {
        // Starts from an infinite distance that is not in the layer, so the first smaller
        // candidate replaces it.
        var best = DistancePacking.pack(Float.POSITIVE_INFINITY, false, false)
        for (index in selfIndex + 1 until data.size) {
            val candidate = ranges[index]
            if (PackedDistance.compare(candidate, best) < 0) {
                best = candidate
            }
            // Stops as soon as the best value is a negative distance in the layer; otherwise the
            // whole tail is scanned and the minimum is returned.
            if (PackedDistance.distance(best) < 0.0f && PackedDistance.isInLayer(best)) {
                return best
            }
        }
        return best
    }

    public fun clear() {
        selfIndex = -1
        data.clear()
        // ranges is emptied by setting its size to 0, keeping it aligned with the cleared data.
        ranges.size = 0
    }

    override fun contains(element: ModifierNodeElement): Boolean {
        return indexOf(element) != -1
    }

    override fun containsAll(elements: Collection<ModifierNodeElement>): Boolean {
        return elements.all { contains(it) }
    }

    override fun isEmpty(): Boolean {
        return data.isEmpty()
    }

    override fun iterator(): Iterator<ModifierNodeElement> {
        return ReadOnlyIterator(this)
    }

    override fun listIterator(): ListIterator<ModifierNodeElement> {
        return ReadOnlyIterator(this)
    }

    override fun listIterator(index: Int): ListIterator<ModifierNodeElement> {
        return ReadOnlyIterator(this, index)
    }

    public fun removeRange(from: Int, toExclusive: Int) {
        // An empty or reversed range changes nothing.
        if (from < toExclusive) {
            data.removeRange(from, toExclusive)
            ranges.removeRange(from, toExclusive)
        }
    }

    override fun get(index: Int): ModifierNodeElement {
        return data[index] as ModifierNodeElement
    }

    override fun indexOf(element: ModifierNodeElement): Int {
        for (index in 0 until data.size) {
            if (data[index] == element) {
                return index
            }
        }
        return -1
    }

    override fun lastIndexOf(element: ModifierNodeElement): Int {
        // Scans from the last index down, so the highest matching index is returned, or -1 if none
        // match.
        return (data.size - 1).downTo(0).firstOrNull {
            data[it] == element
        } ?: -1
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<ModifierNodeElement> {
        return ReadOnlySubList(this, fromIndex, toIndex)
    }
}

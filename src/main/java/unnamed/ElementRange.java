/*
 * Iterable view of the range that follows one group index in a zia list. It is tied to the list
 * version captured at creation, so iterating after the list changes fails instead of reading
 * slots.
 */
package unnamed;

import java.util.Iterator;

public final class ElementRange implements RangeSpec, Iterable, UnsignedArrayMarker {
    public final zia list;
    public final int index;
    public final int expectedVersion;

    public ElementRange(zia list, int index, int version) {
        this.list = list;
        this.index = index;
        this.expectedVersion = version;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ElementRange) {
            ElementRange range = (ElementRange) o;
            return range.index == this.index && range.expectedVersion == this.expectedVersion && range.list == this.list;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Leaves out expectedVersion, which stays consistent with equals because equal ranges
        // share list and index.
        return this.list.hashCode() * 31 + this.index;
    }

    @Override
    public Iterator iterator() {
        // A stale range fails here, before any slot is read.
        if (list.version != expectedVersion) {
            CompositionUtils.throwConcurrentModification();
        }
        int i = index;
        list.ensureGroup(i);
        // Each group takes five ints in slots, and the fourth of them is added to the index for
        // the end bound. For index 2 with slots[13] = 4, the iterator spans 3 to 6.
        return new ElementIterator(list, i + 1, list.slots[(i * 5) + 3] + i);
    }
}

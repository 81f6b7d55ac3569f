/*
 * Walks a flat array two slots at a time, returning each pair as a ReadOnlyEntry.
 */
package unnamed;

public final class ArrayPairIterator extends ArrayIteratorBase {
    @Override
    public final Object next() {
        Object[] items = this.array;
        int i = this.index;
        this.index = i + 2;
        return new ReadOnlyEntry(items[i], items[i + 1]);
    }
}

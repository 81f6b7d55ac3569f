/*
 * Read-only Collection view over a long array whose elements are exposed as UnsignedLong. Queries
 * read the array directly, every mutator throws UnsupportedOperationException, and iteration goes
 * through ULongArrayIterator.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ULongArrayCollection implements Collection, KMappedMarker {
    public final long[] storage;

    public ULongArrayCollection(long[] storage) {
        this.storage = storage;
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Only UnsignedLong elements can match. Other objects, including plain Long, give false.
     */
    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof UnsignedLong)) {
            return false;
        }
        return UnsignedArrays.contains(this.storage, ((UnsignedLong) obj).data);
    }

    /**
     * An empty argument counts as contained. Otherwise every element must be an UnsignedLong whose
     * value appears in the array.
     */
    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        if (collection.isEmpty()) {
            return true;
        }
        for (Object next : collection) {
            if (!(next instanceof UnsignedLong) || !UnsignedArrays.contains(this.storage, ((UnsignedLong) next).data)) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof ULongArrayCollection) && this.storage.equals(((ULongArrayCollection) obj).storage);
    }

    /**
     * The hash is computed from the array contents.
     */
    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(this.storage);
    }

    @Override // java.util.Collection
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new ULongArrayIterator(4, this.storage);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        return this.storage.length;
    }

    /**
     * Both toArray overloads go through CollectionArrays, which reads this collection through its
     * Collection methods.
     */
    @Override // java.util.Collection
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ULongArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] array) {
        return CollectionArrays.toArray(this, array);
    }
}

/*
 * Walks every value stored under every key of the owner's entry set, finishing one entry's
 * collection before moving on. next takes a new entry only when the current value iterator is
 * exhausted. remove deletes the last returned value, drops that entry once its collection is
 * empty, and decrements the owner's field e.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MultimapValueIterator implements Iterator {
    public final Iterator entryIterator;
    public Object currentKey;
    public Collection currentCollection;
    /**
     * Starts as the shared empty iterator, so the first next() moves straight to the first entry.
     */
    public Iterator valueIterator;
    public final n27 owner;

    public MultimapValueIterator(n27 multimap) {
        this.owner = multimap;
        entryIterator = multimap.d.entrySet().iterator();
        currentKey = null;
        currentCollection = null;
        valueIterator = EmptyIterator.INSTANCE;
    }

    @Override
    public final boolean hasNext() {
        return this.entryIterator.hasNext() || this.valueIterator.hasNext();
    }

    @Override
    public final Object next() {
        if (!this.valueIterator.hasNext()) {
            Iterator mapIterator = this.entryIterator;
            Map.Entry next = (Map.Entry) mapIterator.next();
            Object key = next.getKey();
            this.currentKey = key;
            Collection collection = (Collection) next.getValue();
            this.currentCollection = collection;
            this.valueIterator = collection.iterator();
        }
        return this.valueIterator.next();
    }

    @Override
    public final void remove() {
        this.valueIterator.remove();
        Collection currentValues = this.currentCollection;
        Objects.requireNonNull(currentValues);
        // drop the map entry once its last value is removed
        if (currentValues.isEmpty()) {
            this.entryIterator.remove();
        }
        n27 multimap = this.owner;
        multimap.e--;
    }
}

/*
 * An iterator view that passes each element of a backing iterator through transform. hasNext and
 * remove act directly on the backing iterator.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator source;

    public TransformingIterator(Iterator backingIterator) {
        // A null backing iterator fails here with NullPointerException.
        backingIterator.getClass();
        this.source = backingIterator;
    }

    public final boolean hasNext() {
        return source.hasNext();
    }

    public final Object next() {
        return transform(source.next());
    }

    public final void remove() {
        source.remove();
    }

    public abstract Object transform(Object obj);
}

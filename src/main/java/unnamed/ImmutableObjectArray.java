/*
 * Read-only sequence over a backing array. The offset field holds the element count, and elements
 * always start at array index 0. EMPTY wraps a zero-length array.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectArray extends ImmutableSequence {
    public static final ImmutableObjectArray EMPTY;
    public final transient Object[] elements;
    public final transient int offset;

    static {
        EMPTY = new ImmutableObjectArray(0, new Object[0]);
    }

    public ImmutableObjectArray(int offset, Object[] elements) {
        super();
        this.elements = elements;
        this.offset = offset;
    }

    @Override
    public final int copyInto(int start, Object[] target) {
        // Copies the first offset elements into target at start and returns the next free index:
        // start 2 with 3 elements returns 5.
        System.arraycopy(this.elements, 0, target, start, this.offset);
        return start + this.offset;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.offset);
        // A null slot makes requireNonNull throw a NullPointerException.
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public final int getLength() {
        return this.offset;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.offset;
    }
}

/*
 * Read-only list over an array prefix: only the first length slots count as elements, and EMPTY
 * serves the empty case.
 */
package unnamed;

public final class ImmutableArrayList extends ImmutableCollection {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);

    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        Object[] source = this.elements;
        int i = this.length;
        // Copies to the start of the destination, which needs room for length slots or arraycopy
        // throws.
        System.arraycopy(source, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        // Hands out the backing array itself, so writes through it would change this list.
        return this.elements;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkIndex(i, this.length);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        // Rejects a null element with NullPointerException.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}

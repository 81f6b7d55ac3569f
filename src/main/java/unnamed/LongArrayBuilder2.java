/*
 * Growable buffer of longs that appends values and can snapshot its filled prefix as a
 * ULongArrayCollection.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayBuilder2 extends ArrayBuilderBase {
    public long[] values;
    public int size;

    public LongArrayBuilder2(long[] values) {
        this.values = values;
        // Every element of the given array counts as filled. ensureCapacity(10) then grows an
        // array shorter than 10.
        this.size = values.length;
        this.ensureCapacity(10);
    }

    @Override
    public final Object snapshot() {
        // copyOf truncates to size, so the snapshot holds only filled slots and doesn't share the
        // buffer.
        long[] result = Arrays.copyOf(values, size);
        return new ULongArrayCollection(result);
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (values.length < minCapacity) {
            // Doubles the length unless minCapacity is larger. Length 4 with minimum 10 gives 10;
            // length 8 gives 16; length 0 doubles to 0, so the minimum is used.
            int toResize = values.length * 2;
            if (minCapacity >= toResize) toResize = minCapacity;
            this.values = Arrays.copyOf(values, toResize);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }

    public final void add(long element) {
        checkMutable(this);
        long[] values = this.values;
        // The value is written at the old size and size grows by one, so the array must already
        // have room at that index.
        int index = this.size++;
        values[index] = element;
    }
}

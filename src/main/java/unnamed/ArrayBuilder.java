/*
 * Grows an Object array that callers fill through add or addAll, with size counting the used slots
 * of contents and any slots past size kept spare. ensureCapacity runs before every write and asks
 * expandedCapacity for a length, copying the array when it must grow or when forceCopy is set.
 * addAll reserves room for a whole Collection first and lets an AbstractBase copy itself straight
 * into the array; any other iterable goes through addItem one element at a time.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder {
    public int size;
    public Object[] contents;
    public boolean forceCopy;

    public final void add(Object item) {
        // getClass throws NullPointerException on a null item, so a null never enters contents.
        item.getClass();
        ensureCapacity(1);
        Object[] buffer = this.contents;
        int currentSize = this.size;
        this.size = currentSize + 1;
        buffer[currentSize] = item;
    }

    public abstract ArrayBuilder addItem(Object item);

    public final void addAll(Iterable collection) {
        if (collection instanceof Collection) {
            Collection coll = (Collection) collection;
            ensureCapacity(coll.size());
            if (coll instanceof AbstractBase) {
                AbstractBase base = (AbstractBase) coll;
                // copyIntoArray writes starting at index size and returns the new end, which
                // becomes size.
                this.size = base.copyIntoArray(this.size, this.contents);
                return;
            }
        }
        for (Object element : collection) {
            addItem(element);
        }
    }

    public final void ensureCapacity(int required) {
        int currentCapacity = this.contents.length;
        int newCapacity = expandedCapacity(currentCapacity, this.size + required);
        // forceCopy forces a fresh copy even at the same length, and is then cleared so later
        // calls copy only when growing.
        if (newCapacity > currentCapacity || forceCopy) {
            this.contents = Arrays.copyOf(this.contents, newCapacity);
            forceCopy = false;
        }
    }

    public ArrayBuilder(int initialCapacity) {
        ArgumentChecks.checkNonnegative(initialCapacity, "initialCapacity");
        this.contents = new Object[initialCapacity];
        this.size = 0;
    }

    public static int expandedCapacity(int currentCapacity, int minCapacity) {
        // A negative minCapacity means size plus required overflowed int.
        if (minCapacity < 0) {
            ErrorReporter.fail("cannot store more than MAX_VALUE elements");
            return 0;
        }
        if (minCapacity <= currentCapacity) {
            return currentCapacity;
        }
        // Grows by about half plus one. If that is still short, it rounds up to a power of two:
        // current 4 needing 20 gives 7, then highestOneBit(19) is 16, shifted to 32.
        int expanded = currentCapacity + (currentCapacity >> 1) + 1;
        if (expanded < minCapacity) {
            expanded = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A shift past the int range turns negative and is clamped to MAX_VALUE.
        if (expanded < 0) {
            expanded = Integer.MAX_VALUE;
        }
        return expanded;
    }
}

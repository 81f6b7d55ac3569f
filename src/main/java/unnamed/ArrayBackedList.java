/*
 * List view over an ArrayHolder, where reads index straight into its array and removals are
 * delegated to the holder.
 */
package unnamed;

public final class ArrayBackedList extends ListBase {
    public final ArrayHolder source;

    public ArrayBackedList(ArrayHolder arrayHolder) {
        super(arrayHolder.size);
        this.source = arrayHolder;
    }

    @Override
    public final Object get(int i) {
        return this.source.array[i];
    }

    @Override
    public final void removeAt(int i) {
        this.source.removeAt(i);
    }
}

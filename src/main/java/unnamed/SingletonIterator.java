/*
 * Iterator over exactly one value: hasNext stays true until next has returned that value once.
 */
package unnamed;

public final class SingletonIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        if (!this.consumed) {
            this.consumed = true;
            return this.value;
        }
        // Every later next call goes to ThrowHelper.throwNoSuchElement, and a null value still
        // counts as the one element.
        ThrowHelper.throwNoSuchElement();
        return null;
    }
}

/*
 * ColorSource that reads its colour from the supplier on each call, as the packedValue of a
 * Color2, and compares and hashes by that supplier. equals accepts only objects that are both a
 * ColorSource and a FunctionHolder.
 */
package unnamed;

public final class FunctionDelegateWrapper implements ColorSource, FunctionHolder {
    public final ValueSupplier supplier;

    public FunctionDelegateWrapper(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public long colorValue() {
        return ((Color2)this.supplier.get()).packedValue;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ColorSource) || !(other instanceof FunctionHolder)) {
            return false;
        }
        return this.supplier.equals(((FunctionHolder)other).getFunctionDelegate());
    }

    @Override
    public EventSource getFunctionDelegate() {
        return this.supplier;
    }

    @Override
    public int hashCode() {
        return this.supplier.hashCode();
    }
}

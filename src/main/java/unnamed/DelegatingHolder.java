/*
 * Holds one MainProductModel, set at construction and returned unchanged by getDelegate.
 */
package unnamed;

public final class DelegatingHolder extends HolderBase {
    public final MainProductModel delegate;

    public DelegatingHolder(MainProductModel mainProductModel) {
        this.delegate = mainProductModel;
    }

    public final MainProductModel getDelegate() {
        return this.delegate;
    }
}

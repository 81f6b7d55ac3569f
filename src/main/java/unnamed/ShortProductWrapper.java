/*
 * Product list entry that wraps one ShortProductModel and exposes it through a getter.
 */
package unnamed;

public final class ShortProductWrapper extends ProductListEntry {
    public final ShortProductModel product;

    public ShortProductWrapper(ShortProductModel product) {
        this.product = product;
    }

    public final ShortProductModel getProduct() {
        return this.product;
    }
}

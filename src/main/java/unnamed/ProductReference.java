/*
 * Product event that carries a single MainProductModel.
 */
package unnamed;

public final class ProductReference
extends ProductEvent {
    public final MainProductModel product;

    public ProductReference(MainProductModel product) {
        this.product = product;
    }
}

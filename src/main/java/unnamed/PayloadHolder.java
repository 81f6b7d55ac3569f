/*
 * Holds one item model fixed at construction, without a null check, and returns it unchanged.
 */
package unnamed;

public final class PayloadHolder extends ParentBase {
    public final ItemModel payload;

    public PayloadHolder(ItemModel itemModel) {
        this.payload = itemModel;
    }

    public final ItemModel getPayload() {
        return this.payload;
    }
}

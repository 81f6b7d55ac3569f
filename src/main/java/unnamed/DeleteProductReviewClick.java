/*
 * An ItemEvent that carries one ProductReviewItem; equality, hash code and text form all come from
 * that item alone.
 */
package unnamed;

public final class DeleteProductReviewClick extends ItemEvent {
    public final ProductReviewItem item;

    public DeleteProductReviewClick(ProductReviewItem item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The constructor does not check item for null, but equals and hashCode call methods
            // on it, so a null item makes them throw NullPointerException.
            return (obj instanceof DeleteProductReviewClick) && this.item.equals(
                    ((DeleteProductReviewClick) obj).item);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteProductReviewClick(item=" + this.item + ')';
    }
}

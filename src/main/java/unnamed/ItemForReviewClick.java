/*
 * Event that carries one ReviewItem; equality, hash and text form all come from that item.
 */
package unnamed;

public final class ItemForReviewClick extends ItemEvent {
    public final ReviewItem item;

    public ItemForReviewClick(ReviewItem reviewItem) {
        this.item = reviewItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The item must be non-null, because equals and hashCode call it directly.
        if ((obj instanceof ItemForReviewClick) && this.item.equals(((ItemForReviewClick) obj).item)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "ItemForReviewClick(item=" + this.item + ")";
    }
}

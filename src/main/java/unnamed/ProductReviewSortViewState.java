/*
 * Immutable value that pairs a review sort type with a direction and defaults to ByDate, Desc;
 * equality, hashing and the text form all use both fields.
 */
package unnamed;

public final class ProductReviewSortViewState {
    public final SortType sortType;
    public final SortDirection sortDirection;

    public ProductReviewSortViewState(SortType sortType, SortDirection sortDirection) {
        // A null argument fails here with a NullPointerException before any field is set.
        sortType.getClass();
        sortDirection.getClass();
        this.sortType = sortType;
        this.sortDirection = sortDirection;
    }

    public static ProductReviewSortViewState create(SortType sortType, SortDirection sortDirection) {
        // Repeats the constructor's null checks and then delegates to it.
        sortType.getClass();
        sortDirection.getClass();
        return new ProductReviewSortViewState(sortType, sortDirection);
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof ProductReviewSortViewState)) return false;
        ProductReviewSortViewState other = (ProductReviewSortViewState) that;
        return this.sortType == other.sortType && this.sortDirection == other.sortDirection;
    }

    @Override
    public final int hashCode() {
        int hash = sortType.hashCode();
        // Multiplies the first hash by 31 and adds the second; for example, hashes 3 and 5 give 5
        // + 3 * 31 = 98, and objects equal under the == checks above always hash alike.
        return sortDirection.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "ProductReviewSortViewState(sortType=" + sortType + ", sortDirection=" + sortDirection + ")";
    }

    public ProductReviewSortViewState() {
        this(SortType.ByDate, SortDirection.Desc);
    }
}

/*
 * Immutable state for a product sort control: a loading flag and a non-null sort order. Equality
 * and hashing cover both fields. copyWith makes a new instance that keeps isLoading and replaces
 * the sort order.
 */
package unnamed;

public final class ProductSortViewState {
    public final SortOrder sortType;

    public final boolean isLoading;

    public static ProductSortViewState copyWith(ProductSortViewState state, SortOrder sortType) {
        // isLoading is read before the null checks, so a null state throws NullPointerException on
        // this line.
        boolean isLoading = state.isLoading;
        state.getClass();
        sortType.getClass();

        return new ProductSortViewState(isLoading, sortType);
    }

    public ProductSortViewState(boolean isLoading, SortOrder sortType) {
        sortType.getClass();
        super();
        this.isLoading = isLoading;
        this.sortType = sortType;
    }

    public ProductSortViewState() {
        // The default state is not loading and uses SortOrder.Default.
        this(false, SortOrder.Default);
    }

    @Override
    public final boolean equals(Object o) {
        // sortType is compared by identity with ==, not with equals.
        return this == o || ((o instanceof ProductSortViewState) && isLoading == ((ProductSortViewState) o).isLoading && sortType == ((ProductSortViewState) o).sortType);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times Boolean.hashCode(isLoading), which is 1231 for true and 1237 for
        // false, plus the sort order's hash.
        int result = Boolean.hashCode(isLoading);
        result = result * 31 + sortType.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ProductSortViewState(isLoading=" + isLoading + ", sortType=" + sortType + ")";
    }
}

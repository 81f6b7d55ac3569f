/*
 * View model that starts from a default sort state and immediately copies the given sort's type
 * into it.
 */
package unnamed;

public final class ProductSortViewModel extends BaseViewModel {
    public final ProductSort sort;

    public ProductSortViewModel(ProductSort sort2) {
        super(new ProductSortViewState());
        sort2.getClass();
        this.sort = sort2;
        updateState(ProductSortViewState.copyWith((ProductSortViewState) stateFlow.getValue(), sort2.sortType));
    }
}

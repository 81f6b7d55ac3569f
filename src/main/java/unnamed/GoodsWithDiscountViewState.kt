/*
 * Holds an immutable snapshot of a goods list screen: loading flags, end-of-list flag, filter
 * count, product entries, sort order and applied filters, all overriding the base view state's
 * properties.
 */
package unnamed

public data class GoodsWithDiscountViewState(
   public override val isLoading: Boolean,
   public override val scrollToTop: Boolean,
   public override val endReached: Boolean,
   public override val moreProductLoading: Boolean,
   public override val filterCount: Int,
   public override val productPairs: List<ProductSummarySkyBox>,
   public override val currentSort: SortOrder,
   public override val appliedFilters: List<UiAppliedFilter>
) : GoodsListViewState() {
   /**
    * Starting state is loading with more products loading, nothing reached or filtered, and
    * default sort.
    */
   public constructor() : this(true, false, false, true, 0, emptyList(), SortOrder.Default, emptyList())
}

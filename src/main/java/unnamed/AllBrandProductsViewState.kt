/*
 * Immutable state for a brand's product list screen, starting in a loading state with no products,
 * the default sort and zero filters and goods.
 */
package unnamed

data class AllBrandProductsViewState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<ProductPair> = emptyList(),
    val currentSort: SortOrder = SortOrder.Default,
    val filterCount: Int = 0,
    val goodsCount: Int = 0,
    val brandName: String = "",
    val appliedFilters: List<ApiFilters> = emptyList(),
)

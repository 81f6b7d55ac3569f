/*
 * Holds the state of a product search screen as an immutable data class with a default for every
 * property.
 */
package unnamed

/**
 * A state built from defaults has an empty query, isLoading and moreProductLoading both true, no
 * applied filters and the Default sort order.
 */
data class SearchViewState(val query: String = "", val isLoading: Boolean = true, val scrollToTop: Boolean = false, val endReached: Boolean = false,
                           val moreProductLoading: Boolean = true, val filterCount: Int = 0,
                           val productPairs: List<ProductPair> = emptyList(),
                           val currentSort: SortOrder = SortOrder.Default, val banners: List<Banner> = emptyList(), val throughBanners: List<Banner> = emptyList(),
                           val suggestion: String? = null, val goodsCount: Int = 0, val appliedFilters: List<AppliedFilter> = emptyList(),
                           val horizontalListGoods: List<GoodsRecommendation> = emptyList(), val horizontalListType: HorizontalListType = HorizontalListType.Unknown,
                           val brands: List<Brand> = emptyList())

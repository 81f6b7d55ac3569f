/*
 * Immutable view state whose defaults describe the first load: isLoading and moreProductLoading
 * are true, the other flags are false, sort is Default and every list is empty.
 */
package unnamed

data class MainFavoritesViewState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val currentSort: SortOrder = SortOrder.Default,
    val productPairs: List<ProductListItemUi> = emptyList(),
    val favoriteLists: List<FavoriteListItemUi> = emptyList(),
    val banners: List<BannerUi> = emptyList(),
    val footerBanners: List<FooterBannerUi> = emptyList(),
)

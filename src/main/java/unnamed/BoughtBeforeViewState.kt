/*
 * Holds the screen state for previously bought products: loading and paging flags, product pairs,
 * footer banners, and the items awaiting review with their total count.
 */
package unnamed

data class BoughtBeforeViewState(
    val isLoading: Boolean = true,
    val scrollToTop: Boolean = false,
    val endReached: Boolean = false,
    val moreProductLoading: Boolean = true,
    val productPairs: List<GoodsBoughtBeforeEntityPair> = listOf(),
    val footerBanners: List<PlaceAdBoughtBeforeEntity> = listOf(),
    val itemsForReview: List<ReviewProductBoughtBeforeEntity> = listOf(),
    val itemsForReviewTotalCount: Int = 0
)

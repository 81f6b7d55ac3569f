/*
 * Immutable screen state for the all-reviews list: the first-page and next-page loading flags, the
 * sort type and direction, the summary, the loaded reviews and whether paging has ended.
 */
package unnamed

import androidx.compose.runtime.Stable

@Stable
data class AllProductReviewsViewState(
    val isLoading: Boolean = true,
    val productInfo: ThemeColors? = null,
    val sortType: SortType = SortType.ByDate,
    val sortDirection: SortDirection = SortDirection.Desc,
    val reviewGeneralInfo: ReviewGeneralInfo? = null,
    val reviews: List<Opinion> = emptyList(),
    val isShowRateProductButton: Boolean = false,
    val moreReviewsLoading: Boolean = false,
    val endReached: Boolean = false,
)

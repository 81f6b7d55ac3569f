/*
 * Immutable snapshot of the all-reviews screen: product header, current sort type and direction,
 * summary info and the loaded reviews, with separate flags for the first load and for paging.
 */
package ru.renrevia.feature.allreviews.domain.model

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.feature.core.domain.model.ReviewInfoModel
import ru.renrevia.feature.productreview.domain.model.ProductReviewModel

/**
 * productInfo and reviewGeneralInfo are nullable, so a valid state can exist without either.
 */
data class AllProductReviewsViewState(
    val isLoading: Boolean,
    val productInfo: ReviewProductInfo?,
    val sortType: ProductReviewSortType,
    val sortDirection: ProductReviewSortDirection,
    val reviewGeneralInfo: ReviewInfoModel?,
    val reviews: List<ProductReviewModel>,
    val isShowRateProductButton: Boolean,
    val moreReviewsLoading: Boolean,
    val endReached: Boolean
)

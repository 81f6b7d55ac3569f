/*
 * Immutable snapshot of the all-reviews screen. Product and summary info may be null, while the
 * sort settings, the loaded review list and four boolean flags are always present.
 */
package ru.renrevia.domain.product.allproductreviews

import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.product.models.ProductReviewModel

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

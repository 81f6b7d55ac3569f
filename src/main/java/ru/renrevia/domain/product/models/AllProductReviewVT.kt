/*
 * Defines the two row kinds of the all-reviews list: a header with review info and the current
 * sort, and one row per review. Each overrides onComparison to decide whether two rows hold the
 * same content.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.base.BaseViewType
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.core.models.ReviewInfoModel

sealed class AllProductReviewVT : BaseViewType() {

    class GeneralInfo(
        val info: ReviewInfoModel,
        val sortType: ProductReviewSortType,
        val sortDirection: ProductReviewSortDirection,
        val onSortClick: () -> Unit
    ) : AllProductReviewVT() {

        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType) : Boolean{
            val newItem = _newItem as? GeneralInfo ?: return false
            val oldItem = _oldItem as? GeneralInfo ?: return false

            // The click callback is left out, so a fresh lambda alone doesn't mark the header as
            // changed; a row of another type gives false.
            return newItem.info == oldItem.info &&
                    newItem.sortType == oldItem.sortType &&
                    newItem.sortDirection == oldItem.sortDirection

        }
    }

    class ReviewItemViewType(
        val model: ProductReviewModel,
        val deleteReviewClick: (reviewId: String) -> Unit,
        val editReviewClick: (reviewId: String) -> Unit,
        val claimReviewClick: (reviewId: String) -> Unit
    ) : AllProductReviewVT() {

        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType) : Boolean{
            val newItem = _newItem as? ReviewItemViewType ?: return false
            val oldItem = _oldItem as? ReviewItemViewType ?: return false

            // Only the model is compared and the three callbacks are ignored, so the result rests
            // on ProductReviewModel's own equals.
            return newItem.model == oldItem.model
        }
    }
}

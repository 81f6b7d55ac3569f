/*
 * Wraps a product review and its change and claim callbacks as a list view type.
 */
package ru.renrevia.domain.product.models

import ru.renrevia.base.BaseViewType

sealed class ProductReviewVT : BaseViewType() {
    class Review(
        val model: ProductReviewModel,
        val onChangeItemClick: (reviewsType: Int, reviewID: String, itemId: String) -> Unit,
        val onClaimClick: (message: String) -> Unit,
    ) : ProductReviewVT()

    /**
     * Two items match only when both are reviews whose models compare equal; the callbacks are
     * ignored, so swapping them alone counts as unchanged.
     */
    override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean = when (_newItem) {
        is ProductReviewVT.Review -> {
            if (_oldItem is ProductReviewVT.Review) {
                (_oldItem).model == _newItem.model
            } else {
                false
            }
        }
        else -> false
    }
}

/*
 * Builds the review-list section of a product card from the selected product's review type and the
 * loaded reviews. The types null, RvTpNone and RvTpClient produce nothing. An empty review list
 * produces a single placeholder; otherwise an all-reviews button comes before one row per review.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.data.product.models.productCard.ReviewType
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel

class ReviewListDrawer : IProductCardVTCreator {
    var items: List<ProductCardVT>? = null

    fun updateReviewList(model: ProductExecuteModel) {
        items = when {
            model.selectedProduct?.reviewType in arrayOf(
                null, ReviewType.RvTpNone, ReviewType.RvTpClient
            ) -> emptyList()

            // The placeholder is marked as the last element only when the product has no claims
            // organization; the head button's first argument follows the same rule.
            model.reviewList.isEmpty() ->
                listOf(
                    ProductCardVT.EmptyReviewsVT(
                        selectedProductId = model.selectedProduct?.id.orEmpty(),
                        isLastElement = model.selectedProduct?.claimsOrganization == null
                    )
                )

            else -> {
                // Only the final review is flagged as last, so three reviews get the flags false,
                // false, true.
                val list = model.reviewList.mapIndexed { index, it ->

                    ProductCardVT.ReviewItemVT(
                        model = it,
                        isLastElement = index == model.reviewList.lastIndex,
                        deleteReviewClick = model.callbackContainer.deleteReviewClick,
                        editReviewClick = model.callbackContainer.editReviewClick,
                        claimReviewClick = model.callbackContainer.claimReviewClick
                    )
                }

                val headItem =
                    listOf<ProductCardVT>(
                        ProductCardVT.AllReviewButtonVT(
                            model.selectedProduct?.claimsOrganization == null,
                            openAllReviewsClick = model.callbackContainer.openAllReviewsClick
                        )
                    )

                // Putting the head button first gives a result with reviewList.size + 1 entries.
                headItem + list
            }
        }
    }
}

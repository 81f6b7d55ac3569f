/*
 * Always matches and builds the review section in one of three shapes, chosen from the selected
 * product's review count and review type: a populated list with a summary, an empty-state block,
 * or a disabled notice. Every shape derives canAddReviews from claimsOrganization being null, and
 * the first two share buildRateButton. A missing selected product counts as zero reviews with
 * RvTpNone, so it lands in the disabled branch.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.core.domain.model.ReviewInfoModel
import ru.renrevia.feature.product.data.model.ReviewType
import ru.renrevia.feature.productreview.domain.model.toProductReviewModel

class ReviewInfoBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun matches(data: ProductInfoContainer): Boolean = true

    override val viewType: Int = 150

    override fun build(data: ProductInfoContainer): List<ProductCardVT> {
        val selectedProduct = data.productInfo.selectedProductResponse
        val count = selectedProduct?.reviewsCount ?: 0
        val type = selectedProduct?.reviewType ?: ReviewType.RvTpNone
        return when {
            count > 0 && type != ReviewType.RvTpNone -> {
                val generalInfo = ProductCardVT.ReviewGeneralInfo(
                    selectedProductId = selectedProduct?.id ?: "",
                    sortType = data.sortType,
                    sortDirection = data.sortDirection,
                    reviewGeneralInfo = ReviewInfoModel(
                        reviewCount = selectedProduct?.reviewsCount ?: 0,
                        positiveReviewsCount = selectedProduct?.positiveReviewsCount ?: 0,
                        positiveReviewsPercent = (selectedProduct?.reviewsCount ?: 0).let { total ->
                            if (total == 0) 0 else Math.rint(
                                (
                                    selectedProduct?.positiveReviewsCount ?: 0
                                    ).toDouble() / total * 100.0
                            ).toInt()
                        },
                        negativeReviewsCount = selectedProduct?.negativeReviewsCount ?: 0,
                        negativeReviewsPercent = (selectedProduct?.reviewsCount ?: 0).let { total ->
                            if (total == 0) 0 else Math.rint(
                                (
                                    selectedProduct?.negativeReviewsCount ?: 0
                                    ).toDouble() / total * 100.0
                            ).toInt()
                        },
                    ),
                )
                val rateButton = buildRateButton(data = data)
                val reviewsList = data.reviewsList
                // True only when the selected product has no claimsOrganization, or no product is
                // selected.
                val canAddReviews: Boolean = selectedProduct?.claimsOrganization == null
                // Row order is the all-reviews button, the reviews, the rate button if present,
                // and the general summary last.
                buildList {
                    add(ProductCardVT.AllReviewsBtn(selectedProduct?.id ?: "", canAddReviews))
                    addAll(
                        reviewsList.mapIndexed { index, review ->
                            ProductCardVT.ReviewModel(
                                model = review.toProductReviewModel(),
                                isLastReview = index == reviewsList.lastIndex,
                            )
                        }
                    )
                    addAll(
                        listOfNotNull(rateButton, generalInfo)
                    )
                }
            }
            // Reviews are enabled but there are none: a title, an optional rate button, then the
            // placeholder, which is flagged last when reviews can be added.
            count == 0 && type != ReviewType.RvTpNone -> {
                val canAddReviews: Boolean = selectedProduct?.claimsOrganization == null
                val rateButton = buildRateButton(data = data)
                listOfNotNull(
                    ProductCardVT.EmptyReviewsTitle(selectedProduct?.id ?: ""),
                    rateButton,
                    ProductCardVT.EmptyReviews(selectedProduct?.id ?: "", isLastElement = canAddReviews),
                )
            }
            else -> {
                val canAddReviews: Boolean = selectedProduct?.claimsOrganization == null
                listOf(ProductCardVT.ReviewDisabled(selectedProduct?.id ?: "", isLastElement = canAddReviews))
            }
        }
    }

    companion object {
        /**
         * Returns a button only for a non-kit product with reviews enabled that was bought and not
         * yet reviewed, and null otherwise. The hasBuy != true test also rejects a null selected
         * product, which lets the else branch read its id directly.
         */
        fun buildRateButton(data: ProductInfoContainer): ProductCardVT.RateButton? {
            val info = data.productInfo
            val selectedProduct = info.selectedProductResponse
            val isKit = isIPhGoodSetProduct(info)
            return if (isKit || selectedProduct?.reviewType == ReviewType.RvTpNone || selectedProduct?.hasBuy != true || selectedProduct.hasReview == true) {
                null
            } else {
                ProductCardVT.RateButton(selectedProduct.id ?: "")
            }
        }
    }
}

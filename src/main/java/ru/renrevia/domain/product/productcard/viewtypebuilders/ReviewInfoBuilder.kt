/*
 * Builds the review section of the product card, choosing one of three layouts from the review
 * count and review type of `selectedProductResponse`. With reviews, it emits a summary with
 * positive and negative percentages, an optional rate button, one entry per `ReviewResponse`, and
 * an all-reviews button. With zero reviews and reviews not switched off, it emits an empty title,
 * an optional rate button and an empty placeholder. Otherwise it emits a single disabled entry.
 * `shouldRender` always returns true, and `createRateButton` sits in the companion so it can be
 * called without an instance.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import kotlin.math.round
import ru.renrevia.data.product.models.productCard.ReviewType
import ru.renrevia.data.product.models.reviewModel.ReviewResponse
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.product.models.toDomain
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class ReviewInfoBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    companion object {
        fun createRateButton(container: ProductInfoContainer): ProductCardVT.RateButton? {
            val productInfo = container.productInfo
            val pr = productInfo.selectedProductResponse
            // A null response gives `null != RvTpNone`, which is true, but then fails `hasBuy ==
            // true`. That check smart-casts `pr` to non-null for `hasReview` and `id`. A null
            // `hasReview` counts as not yet reviewed.
            val canShowRateButton = !productInfo.isIPhGoodSet() &&
                    pr?.reviewType != ReviewType.RvTpNone &&
                    pr?.hasBuy == true &&
                    pr.hasReview != true

            return if (canShowRateButton) {
                ProductCardVT.RateButton(pr.id.orEmpty())
            } else null
        }
    }

    override val priority: Int get() = 150

    override fun shouldRender(container: ProductInfoContainer): Boolean = true

    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        val pr = productInfo.selectedProductResponse
        val responseForReviews = productInfo.selectedProductResponse
        // With no response, the count becomes 0 and the type becomes `RvTpNone`, so the `when`
        // falls through to the disabled entry.
        val reviewsCount = pr?.reviewsCount ?: 0
        val reviewType = pr?.reviewType ?: ReviewType.RvTpNone

        return when {
            // A negative `reviewsCount` matches neither of the first two branches and also ends in
            // the disabled entry.
            reviewsCount > 0 && reviewType != ReviewType.RvTpNone -> {
                // `needBottomSpace` is true only when `claimsOrganization` is null. It feeds both
                // the summary's `isLastElement` and the all-reviews button.
                val needBottomSpace = responseForReviews?.claimsOrganization == null
                val goodSetId = responseForReviews?.id.orEmpty()

                buildList {
                    add(
                        ProductCardVT.ReviewGeneralInfo(
                            selectedProductId = goodSetId,
                            sortType = container.sortType,
                            sortDirection = container.sortDirection,
                            reviewGeneralInfo = ReviewInfoModel(
                                reviewCount = responseForReviews?.reviewsCount ?: 0,
                                positiveReviewsCount = responseForReviews?.positiveReviewsCount ?: 0,
                                positiveReviewsPercent = if ((responseForReviews?.reviewsCount
                                        ?: 0) == 0
                                ) {
                                    0
                                } else {
                                    // For example, 7 positive of 9 gives 77.78, which rounds to
                                    // 78. `kotlin.math.round` sends ties to the even neighbour, so
                                    // 1 of 8 (12.5) gives 12.
                                    round((responseForReviews?.positiveReviewsCount
                                        ?: 0).toDouble() / (responseForReviews?.reviewsCount
                                        ?: 0) * 100).toInt()
                                },
                                negativeReviewsCount = responseForReviews?.negativeReviewsCount ?: 0,
                                negativeReviewsPercent = if ((responseForReviews?.reviewsCount
                                        ?: 0) == 0
                                ) {
                                    0
                                } else {
                                    // Computed independently of the positive percent, so the two
                                    // values need not sum to 100. For example, 1 positive and 1
                                    // negative of 3 gives 33 and 33.
                                    round((responseForReviews?.negativeReviewsCount
                                        ?: 0).toDouble() / (responseForReviews?.reviewsCount
                                        ?: 0) * 100).toInt()
                                }
                            ),
                            isLastElement = needBottomSpace
                        )
                    )

                    // The rate button, when allowed, sits between the summary and the individual
                    // reviews.
                    createRateButton(container)?.let { add(it) }

                    // Items of `reviewsList` that are not `ReviewResponse` are dropped.
                    // `isLastReview` compares the index in the filtered list with the last index
                    // of the full `reviewsList`.
                    addAll(container.reviewsList.filterIsInstance<ReviewResponse>().mapIndexed{ index,it ->
                        ProductCardVT.ReviewModel(
                            model = it.toDomain(),
                            isLastReview = index == container.reviewsList.lastIndex)
                    }
                    )

                    add(ProductCardVT.AllReviewsBtn(responseForReviews?.id.orEmpty(), needBottomSpace))
                }
            }

            reviewsCount == 0 && reviewType != ReviewType.RvTpNone -> {
                // `isClaims` is true exactly when `claimsOrganization` is null, and it is passed
                // to the empty placeholder.
                val isClaims = responseForReviews?.claimsOrganization == null
                val rateBtn = createRateButton(container)

                buildList {
                    add(ProductCardVT.EmptyReviewsTitle(responseForReviews?.id.orEmpty()))
                    rateBtn?.let { add(it) }
                    add(ProductCardVT.EmptyReviews(responseForReviews?.id.orEmpty(), isClaims))

                }
            }

            else -> {
                // Reached when the review type is `RvTpNone` (whatever the count), when the
                // response is null, or when the count is negative.
                val needBottomSpace = responseForReviews?.claimsOrganization == null
                listOf(ProductCardVT.ReviewDisabled(responseForReviews?.id.orEmpty(), needBottomSpace))
            }
        }
    }
}

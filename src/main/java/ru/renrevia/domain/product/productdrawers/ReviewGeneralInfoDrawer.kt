/*
 * Turns the selected product's review counts and review type into one general-info row, whose
 * flags decide which review sub-views the card shows. A product with no reviews but an enabled
 * review type returns early with fixed flags and no statistics. Every other case computes the
 * counts and rounded percentages, then derives the flags from the type, the claims organization
 * and the count.
 */
package ru.renrevia.domain.product.productdrawers

import kotlin.math.rint
import ru.renrevia.data.product.models.productCard.ReviewType
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel

class ReviewGeneralInfoDrawer : IProductCardVTCreator {
    var items: List<ProductCardVT>? = null

    fun updateGeneralInfo(model: ProductExecuteModel) {
        val product = model.selectedProduct

        // For a null product the first test matches, but its review type is null, so the second
        // test fails and the general path below runs.
        if (product?.reviewsCount in arrayOf(null, 0) && product?.reviewType !in arrayOf(null, ReviewType.RvTpNone)) {
            items = listOf(
                ProductCardVT.ReviewGeneralInfo(
                    genInfoVT = null,
                    productId = product?.id.orEmpty(),
                    isShowGenInfo = true,
                    isShowSort = true,
                    isShowClaimOrgView = false,
                    isShowEmptyReviewsView = false,
                    sorState = model.sortType,
                    sortDirection = model.sortDirection,
                    navigateToFeedBack = model.callbackContainer.navigateToFeedBack,
                    onSortClick = model.callbackContainer.onSortClick
                )
            )
            return
        }

        // This is null when there is no selected product, and genInfoVT then carries null.
        val reviewGeneralInfoModel = product?.run {
            val all = reviewsCount ?: 0
            val pos = positiveReviewsCount ?: 0
            // rint rounds halves to even, so 1 positive out of 8 gives 12.5, which becomes 12. A
            // zero total reaches this line only with a null or RvTpNone type; 0.0/0.0 is NaN, and
            // NaN.toInt() is 0.
            val posPercent = rint(pos.toDouble() / all.toDouble() * 100.0).toInt()
            val neg = negativeReviewsCount ?: 0
            val negPercent = rint((negativeReviewsCount ?: 0).toDouble() / all.toDouble() * 100.0).toInt()

            return@run ReviewInfoModel(
                reviewsCount = all,
                positiveCount = pos,
                positivePercent = posPercent,
                negativeCount = neg,
                negativePercent = negPercent
            )
        }
        // isShowGenInfo and isShowSort are always opposite, since both depend only on whether the
        // type is null or RvTpNone.
        val isShowGenInfo = product?.reviewType !in arrayOf(null, ReviewType.RvTpNone)
        val isShowSort = product?.reviewType in arrayOf(null, ReviewType.RvTpNone)
        val isShowClaimOrgView =
            product?.claimsOrganization == null && product?.reviewType in arrayOf(null, ReviewType.RvTpNone)
        // This is false only when the type is null or RvTpNone and reviewsCount is zero or null.
        val isShowEmptyReviewsView =
            product?.reviewsCount !in arrayOf(0, null) || product?.reviewType !in arrayOf(null, ReviewType.RvTpNone)
        items = listOf(

            ProductCardVT.ReviewGeneralInfo(
                genInfoVT = reviewGeneralInfoModel,
                productId = product?.id.orEmpty(),
                isShowGenInfo = isShowGenInfo,
                isShowSort = isShowSort,
                isShowClaimOrgView = isShowClaimOrgView,
                isShowEmptyReviewsView = isShowEmptyReviewsView,
                sorState = model.sortType,
                sortDirection = model.sortDirection,
                navigateToFeedBack = model.callbackContainer.navigateToFeedBack,
                onSortClick = model.callbackContainer.onSortClick
            )
        )
    }
}

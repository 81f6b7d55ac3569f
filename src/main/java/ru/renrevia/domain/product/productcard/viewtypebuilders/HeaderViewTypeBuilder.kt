/*
 * Builds the single header item of the product card: item id, title, rating, review count, up to
 * four badges and the gallery media. When isIPhGoodSet reports true, the title comes from the
 * group's goodSetInfo and the rating and review count are forced to zero; otherwise all three come
 * from the selected product. shouldRender reports true only when both the group info and the
 * selected product are present.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.data.core.model.product.PatentTypeEnum
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.product.mappers.buildGalleryMedia
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class HeaderViewTypeBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = model.productInfo
        val groupInfoResponse = productInfo.groupInfoResponse
        val selectedProduct = productInfo.selectedProductResponse

        val id = productInfo.selectedProductResponse?.id ?: ""

        val isIPhGoodSet = isIPhGoodSet(productInfo)

        // The if/else picks a source first, and the trailing elvis applies to whichever branch
        // ran, so a null name from either source becomes "".
        val title = if (isIPhGoodSet) {
            groupInfoResponse?.goodSetInfo?.name
        } else {
            selectedProduct?.name
        } ?: ""
        // A zero rating results from three cases: a good set, a missing selected product, or a
        // null rating. For example, a good set whose product has rating 4.7 still shows 0.0. The
        // review count on the next line follows the same rule.
        val rating = if (isIPhGoodSet || selectedProduct == null) 0.0 else selectedProduct.rating ?: 0.0
        val reviewAmount = if (isIPhGoodSet || selectedProduct == null) 0 else selectedProduct.reviewsCount ?: 0

        // This is null when findSelectedItemInfo finds nothing. The value is passed as is to
        // ProgressiveDiscountBadge together with the good set flag.
        val hasProgressiveDiscount = findSelectedItemInfo(productInfo)?.hasProgressiveDiscount
        // Every badge kind is constructed here whatever its data. Whether each one appears is
        // decided later by its own needToShow.
        val badges = listOf(
            BadgeModel.RecipeBadge(
                productInfo.selectedProductResponse?.recipeInPh,
                selectedProduct?.prescriptionDrug
            ),
            BadgeModel.ThermoLabBadge(productInfo.selectedProductResponse?.thermoLab),
            BadgeModel.NoApplyDiscSelfBadge(productInfo.selectedProductResponse?.noApplyDiscSelf),
            BadgeModel.PhGoodSetBadge(isIPhGoodSet),
            BadgeModel.FundBadge(productInfo.selectedProductResponse?.fund),
            BadgeModel.ProgressiveDiscountBadge(hasProgressiveDiscount, isIPhGoodSet),
            BadgeModel.NotGenericBadge(productInfo.selectedProductResponse?.notGeneric),
            BadgeModel.PromoVitsBadge(productInfo.selectedProductResponse?.promoVits ?: 0, isIPhGoodSet),
            BadgeModel.PatentTypeBadge(productInfo.selectedProductResponse?.patentType ?: PatentTypeEnum.None),
            BadgeModel.VitsForReviewBadge(productInfo.selectedProductResponse?.promoVitsForFeedback ?: 0, isIPhGoodSet),
            BadgeModel.NewProductBadge(productInfo.selectedProductResponse?.newAru)
        )

        // Badges are filtered by needToShow, ordered by ascending priority and cut to four.
        // sortedBy is stable, so badges with equal priority keep the order of this list. For
        // example, six visible badges yield the four with the lowest priority values.
        return listOf(
            ProductCardVT.HeaderInfo(
                itemId = id,
                title = title,
                rate = rating,
                reviewCount = reviewAmount,
                badges = badges.filter { it.needToShow }.sortedBy { it.priority }.take(4),
                galleryMediaList = buildGalleryMedia(isIPhGoodSet, groupInfoResponse, productInfo.selectedProductResponse)
            )
        )
    }

    /**
     * Both responses must be non-null, although buildViewType also falls back to defaults when
     * they are missing.
     */
    override fun shouldRender(model: ProductInfoContainer) =
        model.productInfo.groupInfoResponse != null && model.productInfo.selectedProductResponse != null

    override val priority: Int = 20
}

/*
 * Builds the one header item of a product card from the container's product info: the product id
 * and name, rating, review count, up to four badges and the gallery content. matches requires both
 * the group info and the selected product. build still null-guards every read and falls back to
 * empty strings, zeros or null flags. When isIPhGoodSetProduct() is true, the name comes from the
 * group's goodSetInfo and the rating and review count are forced to zero. Otherwise these three
 * values come from the selected product.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.model.PatentTypeEnum
import ru.renrevia.feature.core.domain.model.BadgeModel
import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class HeaderViewTypeBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 20

    override fun matches(container: ProductInfoContainer): Boolean {
        val productInfo = container.productInfo

        return productInfo.groupInfoResponse != null &&
                productInfo.selectedProductResponse != null
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        val selectedProduct = productInfo.selectedProductResponse
        val groupInfo = productInfo.groupInfoResponse

        val productId = selectedProduct?.id ?: ""
        // A good set takes its name from groupInfo.goodSetInfo, and any other product takes the
        // selected product's own name. A null along either chain yields "".
        val productName = when {
            productInfo.isIPhGoodSetProduct() -> groupInfo?.goodSetInfo?.name.orEmpty()
            else -> selectedProduct?.name.orEmpty()
        }

        // The rating is zero for a good set and also when the selected product has no rating.
        val rating =
            if (!productInfo.isIPhGoodSetProduct()) selectedProduct?.rating?.toDouble() ?: 0.0 else 0.0
        val reviewCount =
            if (!productInfo.isIPhGoodSetProduct()) selectedProduct?.reviewsCount ?: 0 else 0

        // findSelectedItemInfo() may return null, and then both the progressive-discount flag and
        // the thermoLab value passed to the badges are null.
        val selectedItemInfo = productInfo.findSelectedItemInfo()
        val hasProgressDiscount = selectedItemInfo?.hasProgressiveDiscount

        // Eleven candidate badges are built, only those whose isVisible() is true stay, and they
        // are sorted ascending by getBadgeCode() before the first four are kept. With six visible
        // badges, the four with the lowest codes survive, and sortedBy keeps list order for equal
        // codes.
        val badges =
            listOf(
                BadgeModel.RecipeBadge(selectedProduct?.recipeInPh, selectedProduct?.prescriptionDrug),
                BadgeModel.ThermoLabBadge(selectedItemInfo?.thermoLab),
                BadgeModel.NoApplyDiscSelfBadge(selectedProduct?.noApplyDiscSelf),
                BadgeModel.PhGoodSetBadge(productInfo.isIPhGoodSetProduct()),
                BadgeModel.FundBadge(selectedProduct?.fund),
                BadgeModel.ProgressiveDiscountBadge(
                    hasProgressDiscount,
                    productInfo.isIPhGoodSetProduct()
                ),
                BadgeModel.NotGenericBadge(selectedProduct?.notGeneric),
                BadgeModel.PromoVitsBadge(selectedProduct?.promoVits ?: 0, productInfo.isIPhGoodSetProduct()),
                BadgeModel.PatentTypeBadge(selectedProduct?.patentType ?: PatentTypeEnum.None),
                BadgeModel.VitsForReviewBadge(
                    selectedProduct?.promoVitsForFeedback ?: 0,
                    productInfo.isIPhGoodSetProduct()
                ),
                BadgeModel.NewProductBadge(selectedProduct?.newAru)
            )
                .filter { it.isVisible() }
                .sortedBy { it.getBadgeCode() }
                .take(4)

        val galleryContent = buildGalleryContent(
            productInfo.isIPhGoodSetProduct(),
            groupInfo,
            selectedProduct
        )

        // Always returns exactly one HeaderInfo item.
        return listOf(
            ProductCardVT.HeaderInfo(
                id = productId,
                productName = productName,
                rating = rating,
                reviewAmount = reviewCount,
                badgesList = badges,
                mediaContent = galleryContent,
            )
        )
    }
}

/*
 * Builds the product-carousel advertising item for a product card. It follows the same steps as
 * the middle banner but uses the PRODUCT_ITEM_PRODUCT_CAROUSEL type and carries no kit flag.
 * updateViewType overwrites the list that viewTypes exposes, which stays empty until the first
 * call.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.core.factory.AdsBannerFactory
import ru.renrevia.domain.core.factory.AdsBannerTypeParam
import ru.renrevia.domain.core.models.adsbanners.AdsCityInfo
import ru.renrevia.domain.core.models.adsbanners.SkuInfo
import ru.renrevia.domain.core.models.adsbanners.toAdsCityInfo
import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel

class EshopProductCarouselDrawer : IProductCardVTCreator {
    private var banner: List<ProductCardVT> = listOf()

    override val viewTypes: List<ProductCardVT>
        get() = banner

    override fun updateViewType(model: ProductExecuteModel) {
        // A withoutEshm product resets the list to empty instead of keeping the previous banner.
        if (model.selectedProduct?.withoutEshm == true) {
            banner = listOf()
            return
        }
        model.let { productModel ->

            val skuInfo =
                SkuInfo(
                    skuId = productModel.selectedProduct?.id ?: "",
                    skuCode = productModel.selectedProduct?.name ?: "",
                    categoryName = productModel.selectedProduct?.category?.name ?: "",
                    subCategoryName = productModel.selectedProduct?.category?.subCategory?.name ?: ""
                )

            // cityInfo stays null when the model has no city, and the banner is then given null.
            val cityInfo: AdsCityInfo? = productModel.cityModel?.toAdsCityInfo()
            val banners =
                AdsBannerFactory.createBanner(AdsBannerTypeParam.PRODUCT_ITEM_PRODUCT_CAROUSEL)
                    .apply {
                        setSkuInfo(skuInfo)
                        setCity(cityInfo)
                    }
            // This branch always leaves exactly one item in the list.
            this.banner = listOf(
                ProductCardVT.EshopProductCarouselBannerVT(item = banners),
            )
        }
    }
}

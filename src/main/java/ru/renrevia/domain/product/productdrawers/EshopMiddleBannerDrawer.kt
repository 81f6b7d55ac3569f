/*
 * Builds the single middle advertising banner item for a product card. Each updateViewType call
 * replaces the cached list that viewTypes returns, so viewTypes reflects only the latest model and
 * stays empty before the first call. The banner comes from AdsBannerFactory and is given the
 * selected product's identity and the city before it is wrapped, together with the kit flag, in a
 * view type.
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

class EshopMiddleBannerDrawer : IProductCardVTCreator {

    private var banner : List<ProductCardVT> = listOf()

    override val viewTypes: List<ProductCardVT>
        get() = banner

    override fun updateViewType(model: ProductExecuteModel) {
        // Products flagged withoutEshm get no banner, and clearing the list stops a banner from an
        // earlier product from remaining.
        if (model.selectedProduct?.withoutEshm == true) {
            banner = listOf()
            return
        }
        // Missing product fields fall back to empty strings, so a banner is still built when
        // selectedProduct is null.
        model.let { productModel ->

            val skuInfo =
                    SkuInfo(
                            skuId = productModel.selectedProduct?.id ?: "",
                            skuCode = productModel.selectedProduct?.name ?: "",
                            categoryName = productModel.selectedProduct?.category?.name ?: "",
                            subCategoryName = productModel.selectedProduct?.category?.subCategory?.name ?: ""
                    )

            val cityInfo: AdsCityInfo? = productModel.cityModel?.toAdsCityInfo()
            val banners = AdsBannerFactory.createBanner(AdsBannerTypeParam.PRODUCT_MIDDLE_CAROUSEL_BANNER).apply {
                setSkuInfo(skuInfo)
                setCity(cityInfo)
            }
            val isKit = model.isKit()
            this.banner = listOf(
                    ProductCardVT.EshopMiddleBannerVT(
                            isKit = isKit,
                            item = banners
                    ))
        }
    }

}

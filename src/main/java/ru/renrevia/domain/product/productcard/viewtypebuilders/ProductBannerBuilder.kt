/*
 * Wraps the container's banners into one ProductBanner item keyed by the selected product id, or
 * "" without one. The item renders whenever the banner list is non-empty.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.domain.core.models.banners.BaseBannerModel

class ProductBannerBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val selectedProduct = model.productInfo.selectedProductResponse
        return listOf(
            ProductCardVT.ProductBanner(
                id = selectedProduct?.id ?: "",
                banners = model.banners.filterIsInstance<BaseBannerModel>()
            )
        )
    }

    override fun shouldRender(model: ProductInfoContainer): Boolean = model.banners.isNotEmpty()

    override val priority: Int = 10
}

/*
 * Emits one banner item carrying every banner of the container, but only when there is at least
 * one banner. Its id is the selected product's id, or "" when that is absent.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ProductBannerBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 10

    override fun matches(container: ProductInfoContainer): Boolean {
        return container.banners.isNotEmpty()
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productId = container.productInfo.selectedProductResponse?.id ?: ""
        return listOf(ProductCardVT.ProductBanner(productId, container.banners))
    }
}

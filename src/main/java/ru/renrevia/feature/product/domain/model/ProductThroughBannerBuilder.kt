/*
 * Adds exactly one through-banner item, tagged with the selected product's id or an empty string.
 * This happens only when the container holds at least one banner.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

internal class ProductThroughBannerBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override val viewType: Int = 141

    override fun matches(input: ProductInfoContainer): Boolean =
        input.throughBanners.isNotEmpty()

    override fun build(input: ProductInfoContainer): List<ProductCardVT> {
        val productId = input.productInfo.selectedProductResponse?.id.orEmpty()
        return listOf(ProductCardVT.ProductThroughBanner(productId, input.throughBanners))
    }
}

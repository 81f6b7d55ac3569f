/*
 * Emits a brand page item when the selected product has a brandDescription. A null url, name or
 * photo becomes "".
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ProductBrandPageBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 41

    override fun matches(container: ProductInfoContainer): Boolean {
        val selectedProduct = container.productInfo.selectedProductResponse
        return selectedProduct?.brandDescription != null
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        val brandDesc = productInfo.selectedProductResponse?.brandDescription
        // build checks for null again, so calling it without matches passing returns an empty list
        // rather than failing.
        return brandDesc?.let {
            listOf(
                ProductCardVT.BrandPage(
                    url = it.url ?: "",
                    name = it.name ?: "",
                    photo = it.photo ?: ""
                )
            )
        } ?: emptyList()
    }
}

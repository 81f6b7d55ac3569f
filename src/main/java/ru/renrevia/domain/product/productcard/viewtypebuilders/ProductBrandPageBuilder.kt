/*
 * Emits one BrandPage item from the selected product's brand description. A null url, name or
 * photo becomes "". Both shouldRender and buildViewType check that the description is present.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ProductBrandPageBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val selectedProduct = model.productInfo.selectedProductResponse
        val brandDescription = selectedProduct?.brandDescription
        // Re-checking here keeps buildViewType returning an empty list instead of failing if it is
        // called without shouldRender.
        return if (brandDescription != null) listOf(
            ProductCardVT.BrandPage(
                url = brandDescription.url ?: "",
                name = brandDescription.name ?: "",
                photo = brandDescription.photo ?: ""
            )
        )
        else emptyList()
    }

    override fun shouldRender(model: ProductInfoContainer): Boolean =
        model.productInfo.selectedProductResponse?.brandDescription != null

    override val priority: Int = 41
}

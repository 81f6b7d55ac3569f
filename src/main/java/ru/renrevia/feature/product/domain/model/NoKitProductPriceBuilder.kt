/*
 * For a good-set product, looks up the selected product's id among the group's goodSetItems and
 * emits its price. A missing item or a null price gives 0.0.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class NoKitProductPriceBuilder : IViewTypeBuilder<ProductInfoContainer,ProductCardVT> {
    override val viewType: Int
        get() = 120

    override fun matches(container: ProductInfoContainer): Boolean {
        return container.productInfo.isIPhGoodSetProduct()
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        val selectedProduct = productInfo.selectedProductResponse
        val productId = selectedProduct?.id ?: ""
        val price = productInfo.groupInfoResponse?.goodSetItems
            ?.find { it.id == productId }
            ?.price ?: 0.0

        // Only a positive price produces an item, so build can return an empty list even though
        // matches passed.
        return if (price > 0) {
            listOf(
                ProductCardVT.NotKitProductPrice(
                    selectedProductId = productId,
                    price = price,
                    hasIndicationForUse = hasDescriptionOrIndications(container)
                )
            )
        } else {
            emptyList()
        }
    }
}

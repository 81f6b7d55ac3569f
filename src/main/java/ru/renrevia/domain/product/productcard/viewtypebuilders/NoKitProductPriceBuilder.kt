/*
 * For a good set, shows the selected product's own price as one NotKitProductPrice item. The price
 * is looked up by matching the selected product's id against the group's good set items. It also
 * passes hasDescriptionOrIndication so the item knows whether an indications block exists.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.hasDescriptionOrIndication
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class NoKitProductPriceBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = model.productInfo
        val selectedProduct = productInfo.selectedProductResponse

        val itemId = selectedProduct?.id ?: ""
        // find returns the first item with an equal id. With no selected product, itemId is "" and
        // only an item whose id is "" could match.
        val kitItemProduct = model.productInfo
            .groupInfoResponse
            ?.goodSetItems
            ?.find { it.id == itemId }

        val itemProduct = kitItemProduct?.price ?: 0.0

        // The price must be strictly positive. A missing item, a null price or 0.0 all give an
        // empty list, even though shouldRender returned true.
        return if (itemProduct > 0) {
            listOf(
                ProductCardVT.NotKitProductPrice(
                    selectedProductId = itemId,
                    price = itemProduct,
                    hasIndicationForUse = model.hasDescriptionOrIndication()
                )
            )
        } else {
            emptyList()
        }
    }

    override fun shouldRender(model: ProductInfoContainer): Boolean = model.productInfo.isIPhGoodSet()

    override val priority: Int = 120
}

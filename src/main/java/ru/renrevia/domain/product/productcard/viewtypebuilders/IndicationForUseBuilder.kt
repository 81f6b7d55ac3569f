/*
 * Produces one IndicationsForUse item for the selected product. It carries either the description
 * text or the indication text, never both, plus a kit flag taken from isIPhGoodSet. Rendering is
 * gated by hasDescriptionOrIndication.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.hasDescriptionOrIndication
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class IndicationForUseBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = model.productInfo
        // With no selected product the result is an empty list, even if shouldRender returned
        // true.
        val selectedProduct = productInfo.selectedProductResponse ?: return emptyList()
        // A non-empty description always wins. Only when the description is null or empty is indic
        // used, and indic itself may be null or empty.
        return if (!selectedProduct.description.isNullOrEmpty())
            listOf(
                ProductCardVT.IndicationsForUse(
                    selectedProduct.id ?: "",
                    descriptionText = selectedProduct.description,
                    indicationText = null,
                    isKit = productInfo.isIPhGoodSet()
                )
            )
        else listOf(
            ProductCardVT.IndicationsForUse(
                selectedProduct.id ?: "",
                indicationText = selectedProduct.indic,
                descriptionText = null,
                isKit = productInfo.isIPhGoodSet()
            )
        )
    }

    /**
     * hasDescriptionOrIndication is the same check that NoKitProductPriceBuilder passes as
     * hasIndicationForUse.
     */
    override fun shouldRender(model: ProductInfoContainer): Boolean = model.hasDescriptionOrIndication()

    override val priority: Int = 100
}

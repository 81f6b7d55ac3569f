/*
 * Emits an indications-for-use item whenever hasDescriptionOrIndications(container) holds. Only
 * one text is filled: a non-empty description wins, and otherwise the indic text is passed,
 * possibly null. isKit mirrors isIPhGoodSetProduct().
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class IndicationForUseBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 100

    override fun matches(container: ProductInfoContainer): Boolean {
        return hasDescriptionOrIndications(container)
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        // matches does not check the selected product, so build returns an empty list when it is
        // absent.
        val selectedProduct = productInfo.selectedProductResponse ?: return emptyList()

        // A null or "" description falls to the else branch, so description "" with indic "X"
        // gives descriptionText null and indicationText "X".
        val indicationsVT = when {
            !selectedProduct.description.isNullOrEmpty() -> {
                ProductCardVT.IndicationsForUse(
                    selectedProduct.id ?: "",
                    descriptionText = selectedProduct.description,
                    indicationText = null,
                    isKit = productInfo.isIPhGoodSetProduct()
                )
            }

            else -> {
                ProductCardVT.IndicationsForUse(
                    selectedProduct.id ?: "",
                    descriptionText = null,
                    indicationText = selectedProduct.indic,
                    isKit = productInfo.isIPhGoodSetProduct()

                )
            }
        }
        return listOf(indicationsVT)
    }
}

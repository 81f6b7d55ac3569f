package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class IndicationForUseBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 100

    override fun matches(container: ProductInfoContainer): Boolean {
        return container.hasDescriptionOrIndications
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        // matches checks only hasDescriptionOrIndications, so a missing selected product still
        // ends up here and yields no card.
        val selectedProduct = productInfo.selectedProductResponse ?: return emptyList()

        // A non-empty HTML description wins, and then the markdown indications are not passed.
        // Otherwise indic is used, which may itself be null.
        val indicationsVT = when {
            !selectedProduct.description.isNullOrEmpty() -> {
                ProductCardVT.IndicationsForUse(
                    selectedProduct.id ?: "",
                    htmlDescription = selectedProduct.description,
                    markdownIndications = null,
                    hasMedicationGuide = productInfo.isIPhGoodSetProduct()
                )
            }

            else -> {
                ProductCardVT.IndicationsForUse(
                    selectedProduct.id ?: "",
                    htmlDescription = null,
                    markdownIndications = selectedProduct.indic,
                    hasMedicationGuide = productInfo.isIPhGoodSetProduct()

                )
            }
        }
        return listOf(indicationsVT)
    }
}

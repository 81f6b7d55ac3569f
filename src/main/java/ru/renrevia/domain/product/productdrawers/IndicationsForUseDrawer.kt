package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.utils.extensions.isBlankText

class IndicationsForUseDrawer : IProductCardVTCreator {
    var indications : List<ProductCardVT>? = null

    fun fillIndicationsForUse(execute: ProductExecuteModel) {
        // With no selected product the previous indications are left unchanged.
        val selected = execute.selectedProduct ?: return
        // Description wins over indic, so only one is shown. When both are blank the result is an
        // empty list, not null.
        indications = when {
            !selected.description.isNullOrEmpty() && !selected.description.isBlankText() -> {
                listOf(ProductCardVT.IndicationsForUseVT(
                    vendorCode = selected.id ?: "",
                    indicationsForUse = null,
                    description = selected.description,
                    onlyMainFeatures = execute.isKit
                ))
            }
            !selected.indic.isNullOrEmpty() && !selected.indic.isBlankText() -> {
                listOf(ProductCardVT.IndicationsForUseVT(
                    vendorCode = selected.id ?: "",
                    indicationsForUse = selected.indic,
                    description = null,
                    onlyMainFeatures = execute.isKit
                ))
            }
            else -> emptyList()
        }
    }
}

/*
 * Produces at most one indications row for the selected product. A non-blank description is
 * preferred over the indications text. The row sets exactly one of the two texts and leaves the
 * other null.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.utils.extensions.isBlankText

class IndicationsForUseDrawer : IProductCardVTCreator {
    var indications : List<ProductCardVT>? = null

    fun fillIndicationsForUse(execute: ProductExecuteModel) {
        // With no selected product, the method returns early and indications keeps its previous
        // value, which may still be null.
        val selected = execute.selectedProduct ?: return
        indications = when {
            !selected.description.isNullOrEmpty() && !selected.description.isBlankText() -> {
                listOf(ProductCardVT.IndicationsForUseVT(
                    selectedProductId = selected.id ?: "",
                    indicationText = null,
                    descriptionText = selected.description,
                    isKit = execute.isKit
                ))
            }
            // Reached only when the description is null, empty or blank.
            !selected.indic.isNullOrEmpty() && !selected.indic.isBlankText() -> {
                listOf(ProductCardVT.IndicationsForUseVT(
                    selectedProductId = selected.id ?: "",
                    indicationText = selected.indic,
                    descriptionText = null,
                    isKit = execute.isKit
                ))
            }
            else -> emptyList()
        }
    }
}

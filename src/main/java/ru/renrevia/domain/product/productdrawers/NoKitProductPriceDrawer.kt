/*
 * Emits a price row for the selected member of a kit. The row appears only when that member is
 * found in goodSetItems and has a non-zero price; otherwise the list is empty.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel
import ru.renrevia.utils.formatPrice

class NoKitProductPriceDrawer : IProductCardVTCreator {
    var kitPriceRows : List<ProductCardVT>? = null

    fun fillKitPrice(execute: ProductExecuteModel) {
        if(!execute.isKit) {
            kitPriceRows = emptyList()
            return
        }

        val selectedIdProduct = execute.selectedProduct?.id ?: ""

        val mainPrice = execute.groupInfoResult?.goodSetItems?.firstOrNull {
            it.id == selectedIdProduct
        }?.price

        // A price of 0.0 counts as missing, so it yields an empty list rather than a zero-price
        // row.
        mainPrice?.takeIf { it !in (listOf(null, 0.0)) }?.let {
            kitPriceRows = listOf(ProductCardVT.NotKitProductPrice(
                selectedProductId = selectedIdProduct,
                price = formatPrice(it)
            ))
        } ?: run {
            kitPriceRows = emptyList()
        }
    }
}

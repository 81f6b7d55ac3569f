/*
 * Builds the kit composition row, listing each item of the good set and marking the selected one.
 * Non-kit products and kits without set items get an empty list.
 */
package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.KitProductCardModel
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel

class KitProductsDrawer : IProductCardVTCreator {
    var kitProducts : List<ProductCardVT>? = null

    fun fillKitProducts(execute: ProductExecuteModel) {
        if(!execute.isKit) {
            kitProducts = emptyList()
            return
        }
        val items = execute.groupInfoResult?.goodSetItems
        val productsVT = items?.let{ nonNullItems ->
            val idSelectedProduct = execute.selectedProduct?.id ?: ""
            // Missing ids, names and photos become empty strings, and a missing amount becomes 0.
            val modelItem = nonNullItems.mapIndexed { index, it ->
                KitProductCardModel(
                    id = it.id ?: "",
                    name = it.name ?: "",
                    photo = it.fileInst?.firstOrNull()?.photos?.let {
                        // Uses the first file instance only, preferring the medium webp over the
                        // original.
                        it.mediumWebp ?: it.originalWebp
                    } ?: "",
                    itemCount = it.amountInGoodSet ?: 0,
                    isShowPlusIcon = if(nonNullItems.size > 1) (index + 1) < nonNullItems.size else false,
                    isSelected = it.id == idSelectedProduct
                )
            }
            // An empty item list still produces one row with an empty product list.
            return@let listOf(ProductCardVT.KitProductsVT(
                selectedProductId = idSelectedProduct,
                listProducts = modelItem,
                changeSelectedProduct = execute.callbackContainer.changeSelectedProduct,
                openProductCard = execute.callbackContainer.openProductCard
            ))
        } ?: emptyList()

        kitProducts = productsVT
    }
}

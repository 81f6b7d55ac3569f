package ru.renrevia.domain.product.productdrawers

import ru.renrevia.domain.product.IProductCardVTCreator
import ru.renrevia.domain.product.models.KitProductCardModel
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.domain.product.models.ProductExecuteModel

class KitProductsDrawer : IProductCardVTCreator {
    var kitProducts : List<ProductCardVT>? = null

    fun fillKitProducts(execute: ProductExecuteModel) {
        // Non-kit products get an empty list, so an earlier kit section is cleared.
        if(!execute.isKit) {
            kitProducts = emptyList()
            return
        }
        val items = execute.groupInfoResult?.goodSetItems
        val productsVT = items?.let{ nonNullItems ->
            val idSelectedProduct = execute.selectedProduct?.id ?: ""
            val modelItem = nonNullItems.mapIndexed { index, it ->
                KitProductCardModel(
                    vendorCode = it.id ?: "",
                    name = it.name ?: "",
                    image = it.fileInst?.firstOrNull()?.photos?.let {
                        // Uses primaryImage, falls back to fallbackImage, and uses "" if the item
                        // has no photos.
                        it.primaryImage ?: it.fallbackImage
                    } ?: "",
                    count = it.amountInGoodSet ?: 0,
                    isDivider = if(nonNullItems.size > 1) (index + 1) < nonNullItems.size else false,
                    selected = it.id == idSelectedProduct
                )
            }
            // Wraps all set items in one row. Null goodSetItems gives an empty list.
            return@let listOf(ProductCardVT.KitProductsVT(
                selectedVendorCode = idSelectedProduct,
                products = modelItem,
                changeSelectedProduct = execute.callbackContainer.changeSelectedProduct,
                openProductCard = execute.callbackContainer.openProductCard
            ))
        } ?: emptyList()

        kitProducts = productsVT
    }
}

/*
 * Builds one KitProducts item listing every item of the group's good set. Each item gets an id,
 * name, photo and count, and the item whose id equals productInfo.id is flagged as selected. It
 * renders only for a good set that has a non-null item list.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.KitProductModel
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class KitProductsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override fun buildViewType(model: ProductInfoContainer): List<ProductCardVT> {
        return listOf(
            ProductCardVT.KitProducts(
                selectedProductId = model.productInfo.id ?: "",
                products = model.productInfo.groupInfoResponse?.goodSetItems?.map { goodSetItem ->
                    val photos = goodSetItem.fileInst?.firstOrNull()?.photos
                    KitProductModel(
                        id = goodSetItem.id ?: "",
                        name = goodSetItem.name ?: "",
                        photo = photos?.smallWebp ?: photos?.previewWebp ?: "",
                        itemCount = goodSetItem.amountInGoodSet ?: 0,
                        isSelected = goodSetItem.id == (model.productInfo.id ?: "")
                    )
                } ?: emptyList()
            )
        )
    }

    /**
     * Only null is rejected here, so an empty goodSetItems list still renders a KitProducts item
     * with no products.
     */
    override fun shouldRender(model: ProductInfoContainer): Boolean =
        model.productInfo.isIPhGoodSet() && model.productInfo.groupInfoResponse?.goodSetItems != null
    override val priority: Int = 90
}

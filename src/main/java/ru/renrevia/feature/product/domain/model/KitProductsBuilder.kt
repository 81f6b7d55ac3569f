/*
 * Lists the items of a good set as KitProductModel entries inside one KitProducts item. matches
 * requires the product to be a good set whose group info has a non-null goodSetItems list.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class KitProductsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val viewType: Int
        get() = 90

    override fun matches(container: ProductInfoContainer): Boolean {
        val productInfo = container.productInfo

        return productInfo.isIPhGoodSetProduct() &&
                productInfo.groupInfoResponse?.goodSetItems != null
    }

    override fun build(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        val selectedProductId = productInfo.id

        // The lambda parameter shadows the outer productInfo, so inside it productInfo is the kit
        // item. selectedProductId was read from the outer object beforehand. The photo is the
        // first fileInst entry's smallWebp, else its previewWebp, else "". An item with a null id
        // is never marked selected, because null never equals a String.
        val kitProducts = productInfo.groupInfoResponse?.goodSetItems?.map { productInfo ->
            KitProductModel(
                id = productInfo.id ?: "",
                name = productInfo.name ?: "",
                photo = productInfo.fileInst?.firstOrNull()?.photos?.smallWebp
                    ?: productInfo.fileInst?.firstOrNull()?.photos?.previewWebp ?: "",
                itemCount = productInfo.amountInGoodSet ?: 0,
                isSelected = productInfo.id == (selectedProductId ?: "")
            )
        }.orEmpty()

        return listOf(ProductCardVT.KitProducts(selectedProductId ?: "", kitProducts))
    }
}

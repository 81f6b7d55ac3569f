/*
 * Builds a single carousel row of kits, calling filterPricedGoodSets in both matches and build, so
 * the row appears only when that filter returns at least one set. Missing names and ids become
 * empty strings and missing prices 0.0.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ProfitableInKitBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun matches(data: ProductInfoContainer): Boolean =
        filterPricedGoodSets(data).isNotEmpty()

    override val viewType: Int = 80

    override fun build(data: ProductInfoContainer): List<ProductCardVT> {
        val goodSets = filterPricedGoodSets(data)
        val models = goodSets.map { goodsSet ->
            val photos = goodsSet.photos
            ProfitableInKitCarouselModel(
                id = goodsSet.id.orEmpty(),
                name = goodsSet.name.orEmpty(),
                price = goodsSet.price ?: 0.0,
                oldPrice = goodsSet.noDiscPrice ?: 0.0,
                photo = photos?.smallWebp ?: photos?.previewWebp.orEmpty(),
            )
        }
        return listOf(
            ProductCardVT.ProfitableInKit(
                amount = models.size,
                selectedProductId = data.productInfo.id.orEmpty(),
                products = models,
                isLast = !hasDescriptionOrIndications(data),
            )
        )
    }
}

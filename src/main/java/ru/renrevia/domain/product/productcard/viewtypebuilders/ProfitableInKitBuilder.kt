/*
 * Wraps the product's priced good sets into one carousel entry for the product card. It renders
 * only when `getPricedGoodSets` returns at least one set. `shouldRender` and `buildViewType` each
 * call `getPricedGoodSets` on the container separately.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.ProfitableInKitCarouselModel
import ru.renrevia.domain.product.productcard.getPricedGoodSets
import ru.renrevia.domain.product.productcard.hasDescriptionOrIndication
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

internal class ProfitableInKitBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override val priority: Int get() = 80

    override fun shouldRender(container: ProductInfoContainer): Boolean =
        container.getPricedGoodSets().isNotEmpty()

    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        val goodSets = container.getPricedGoodSets()
        // Missing fields fall back to empty strings or `0.0` rather than dropping a set, so
        // `amount` always equals the number of priced good sets. The photo prefers `smallWebp`,
        // then `previewWebp`, then an empty string.
        val carouselModels = goodSets.map { gs ->
            ProfitableInKitCarouselModel(
                id = gs.id.orEmpty(),
                name = gs.name.orEmpty(),
                price = gs.price ?: 0.0,
                oldPrice = gs.noDiscPrice ?: 0.0,
                photo = gs.photos?.smallWebp ?: gs.photos?.previewWebp.orEmpty()
            )
        }

        // Returns exactly one entry, whose `isLast` flag is the negation of
        // `hasDescriptionOrIndication` for the same container.
        return listOf(
            ProductCardVT.ProfitableInKit(
                selectedProductId = container.productInfo.id.orEmpty(),
                amount = carouselModels.size,
                products = carouselModels,
                isLast = !container.hasDescriptionOrIndication()
            )
        )
    }
}

/*
 * Builds the compact selector row for the currently selected level. When that level has item
 * infos, it adds one variant block listing them. It renders only for products that are not good
 * sets and whose group sets needGroupForSmallScreen to true.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.mappers.findSelectedItemLevel
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.PropertyModel
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.product.productcard.toVariantModel
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ProductSelectorBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        // A missing level still produces a selector, with empty text and value.
        val currentLevel = container.productInfo.findSelectedItemLevel()

        val productSelector = ProductCardVT.Selector(
            text = currentLevel?.levelDescription.orEmpty(),
            valueText = currentLevel?.levelName.orEmpty(),
        )

        // Every variant is mapped against the selected product's id.
        val productId = container.productInfo.selectedProductResponse?.id.orEmpty()
        // The variant block is shown only when the selected level has variants
        val list = container.productInfo.findSelectedItemLevel()
            ?.takeIf { !it.itemInfos.isNullOrEmpty() }
            ?.let { level ->
                listOf(
                    ProductCardVT.ProductVariant(
                        levelModel = PropertyModel(level.levelDescription.orEmpty(), level.levelName.orEmpty()),
                        variants = level.itemInfos.orEmpty().map { it.toVariantModel(productId) },
                        isLastVariant = false,
                    ),
                )
            }.orEmpty()


        // The result is the selector followed by at most one variant block. For example, a level
        // with no item infos gives a one-element list.
        return listOfNotNull(productSelector) + list
    }

    /**
     * ProductVariantsBuilder requires this same flag not to be true, so for a given product at
     * most one of the two builders renders.
     */
    override fun shouldRender(container: ProductInfoContainer): Boolean = !container.productInfo.isIPhGoodSet() &&
        container.productInfo.groupInfoResponse
            ?.needGroupForSmallScreen == true

    override val priority: Int
        get() = 50
}

/*
 * Builds a selector row and an optional variant list. It applies only when isIPhGoodSetProduct is
 * false and the group's needGroupForSmallScreen is true. The selector shows the selected level's
 * description and name, or empty strings when no level is selected. Each of that level's items is
 * mapped through toProductVariantModel together with the selected product's id, which is empty
 * when absent.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

internal class ProductSelectorBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {

    override val viewType: Int = 50

    override fun matches(input: ProductInfoContainer): Boolean {
        val info = input.productInfo
        return !isIPhGoodSetProduct(info) &&
                info.groupInfoResponse?.needGroupForSmallScreen == true
    }

    override fun build(input: ProductInfoContainer): List<ProductCardVT> {
        val info = input.productInfo

        val selectedLevel = info.findSelectedLevel()
        val selector = ProductCardVT.Selector(
            text = selectedLevel?.levelDescription.orEmpty(),
            valueText = selectedLevel?.levelName.orEmpty()
        )

        val selectedProductId = info.selectedProductResponse?.id.orEmpty()
        // Looks the level up again; a null level or null or empty itemInfos gives no variant item.
        val variant = info.findSelectedLevel()
            ?.takeIf { levelModel -> !levelModel.itemInfos.isNullOrEmpty() }
            ?.let { level ->
                level.itemInfos?.map { toProductVariantModel(it, selectedProductId) }
                    ?.let { vmList ->
                        ProductCardVT.ProductVariant(
                            levelModel = PropertyModel(level.levelDescription.orEmpty(), level.levelName.orEmpty()),
                            variants = vmList,
                            isLastVariant = false
                        )
                    }
            }

        // The selector is never null here, so the list holds one or two items.
        return listOfNotNull(selector, variant)
    }
}

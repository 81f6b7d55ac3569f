/*
 * Turns a product's variant groups into card rows. matches shows the section only for a non-kit
 * product whose group data offers a real choice, and build emits, for each group in order, a level
 * description row followed by that group's variant row. build does not repeat the checks in
 * matches and emits rows for whatever groups exist.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.domain.model.IViewTypeBuilder

class ProductVariantsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    // Shown only when the group offers more than a single variant to choose from
    override fun matches(data: ProductInfoContainer): Boolean {
        val info = data.productInfo
        val group = info.groupInfoResponse
        val items = group?.groupItems.orEmpty()
        // True when there is at most one group and it holds at most one item; one group with two
        // items gives false, so the section still shows.
        val isSingleOrTrivial = items.size <= 1 &&
            (items.firstOrNull()?.itemInfos?.size ?: 0) <= 1
        val isKit = isIPhGoodSetProduct(info)
        // A null needGroupForSmallScreen counts as not set; only an explicit true hides the
        // section.
        return !isKit && group != null && !group.groupItems.isNullOrEmpty() &&
            group.needGroupForSmallScreen != true && !isSingleOrTrivial
    }

    override val viewType: Int = 50

    override fun build(data: ProductInfoContainer): List<ProductCardVT> {
        val info = data.productInfo
        // Empty when no product is selected; handed to toProductVariantModel with each item.
        val selectedId = info.selectedProductResponse?.id.orEmpty()
        val groups = info.groupInfoResponse?.groupItems.orEmpty()

        return buildList {
            groups.forEachIndexed { i, group ->
                val props = group.toProperty()
                val picturesProperties = group.commonProperties
                    ?.map { it.toProperty() }
                    .orEmpty()
                add(
                    ProductCardVT.VariantLevelDescription(
                        propertyModel = props,
                        properties = picturesProperties,
                    )
                )
                val variants = group.itemInfos
                    ?.map { toProductVariantModel(it, selectedId) }
                    .orEmpty()
                add(
                    ProductCardVT.ProductVariant(
                        levelModel = props,
                        variants = variants,
                        isLastVariant = i == groups.lastIndex,
                    ),
                )
            }
        }
    }
}

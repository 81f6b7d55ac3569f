/*
 * Turns each group in the group response into a level description followed by its variant block,
 * flattened into one list. It renders only for non-good-set products that have groups, when the
 * small-screen selector is not requested, and when there is more than one variant in total to
 * choose from.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.domain.product.mappers.toLevelProperty
import ru.renrevia.domain.product.mappers.toProperty
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.product.productcard.toVariantModel
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder

class ProductVariantsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        val cardInfo = container.productInfo
        val productId = cardInfo.selectedProductResponse?.id.orEmpty()
        // Order is preserved per group. For example, three groups give six items: description,
        // variants, description, variants, description, variants.
        return cardInfo.groupInfoResponse?.groupItems.orEmpty().flatMapIndexed { index, productVariantGroup ->
            val levelProperty = productVariantGroup.toLevelProperty()
            // isLastVariant compares the index with groupItems' lastIndex. With three groups only
            // index 2 is true. With a missing response the fallback 0 marks only the first item.
            listOf(
                ProductCardVT.VariantLevelDescription(
                    propertyModel = levelProperty,
                    properties = productVariantGroup.commonProperties?.map { it.toProperty() } ?: emptyList(),
                ),
                ProductCardVT.ProductVariant(
                    levelModel = levelProperty,
                    variants = productVariantGroup.itemInfos?.map { it.toVariantModel(productId) } ?: emptyList(),
                    isLastVariant = index == (cardInfo.groupInfoResponse?.groupItems?.lastIndex ?: 0),
                ),
            )
        }
    }

    override fun shouldRender(container: ProductInfoContainer): Boolean {
        val cardInfo = container.productInfo

        val groupItems = cardInfo
            .groupInfoResponse
            ?.groupItems
            .orEmpty()

        // A false or missing flag means the full group block is wanted here instead of
        // ProductSelectorBuilder's selector.
        val shouldShowGroupBlock = cardInfo
            .groupInfoResponse
            ?.needGroupForSmallScreen != true

        // True unless there is at most one group holding at most one variant
        val singleBaseItemGroupHaveSingleVariant = groupItems.size > 1 || (groupItems.firstOrNull()?.itemInfos?.size ?: 0) > 1

        // For example, one group with one variant hides the block, while one group with two
        // variants, or two groups of any size, show it.
        return !cardInfo.isIPhGoodSet() &&
            groupItems.isNotEmpty() &&
            shouldShowGroupBlock &&
            singleBaseItemGroupHaveSingleVariant
    }

    override val priority: Int
        get() = 50


}

/*
 * Decides whether the product card offers a choice between shelf-life price variants, and builds
 * either an inline variant block or a minimum-price spinner. Both `shouldRender` and
 * `buildViewType` read `typedPrices` from the item returned by `findSelectedItemInfo`. A variant
 * is marked selected when its type and key equal the product's `type` and `typeKey`. The two
 * companion functions map one typed price to `ShelfVariantProductModel`. `createVariantModel`
 * takes its text from the item's `lifeTimeInfo`, while `createLifeTimeVariantModel` formats the
 * price's own `lifeTime` as a date and leaves the hint empty.
 */
package ru.renrevia.domain.product.productcard.viewtypebuilders

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.data.product.models.productCard.ShortPriceAndRestTypedModel
import ru.renrevia.data.product.models.productCard.getTypedPriceModel
import ru.renrevia.domain.product.mappers.findSelectedItemInfo
import ru.renrevia.domain.product.productcard.ProductCardVT
import ru.renrevia.domain.product.productcard.ProductInfoContainer
import ru.renrevia.domain.product.productcard.isIPhGoodSet
import ru.renrevia.domain.shelflife.ShelfVariantProductModel
import ru.renrevia.domain.viewtypebuilder.IViewTypeBuilder
import ru.renrevia.utils.formatDate

/**
 * Widget showing shelf life variants and discount options.
 * Handles different display modes and discount validation logic.
 */
internal class ShelfLifeVariantsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    companion object {
        fun createVariantModel(
            typedPrice: ShortPriceAndRestTypedModel?,
            itemInfo: ItemInfo?,
            bottomSheetPriceType: PriceAndRestType,
            bottomSheetPriceKey: String?
        ): ShelfVariantProductModel {
            // `hasDiscount` is true for any positive price, including a Base entry. A missing
            // price becomes 0.0, which makes it false.
            val price = typedPrice?.dbPrice ?: 0.0
            val description = itemInfo?.lifeTimeInfo?.description.orEmpty()
            val hint = itemInfo?.lifeTimeInfo?.hint.orEmpty()
            val hasDiscount = price > 0
            // Type and key must both match, and a null key matches a null key. With a null
            // `typedPrice`, the type comparison against a non-null `PriceAndRestType` is false, so
            // the variant is never selected and its type defaults to Base.
            val isSelected = bottomSheetPriceType == typedPrice?.type && bottomSheetPriceKey == typedPrice?.typeKey
            val priceType = typedPrice?.type ?: PriceAndRestType.Base
            val priceKey = typedPrice?.typeKey

            return ShelfVariantProductModel(
                description = description,
                hint = hint,
                price = price,
                hasDiscount = hasDiscount,
                isSelected = isSelected,
                priceType = priceType,
                priceKey = priceKey
            )
        }

        fun createLifeTimeVariantModel(
            typedPrice: ShortPriceAndRestTypedModel?,
            bottomSheetPriceType: PriceAndRestType,
            bottomSheetPriceKey: String?
        ): ShelfVariantProductModel {
            // A missing `lifeTime` is passed to `formatDate` as an empty string, and a null result
            // becomes an empty description.
            val description = typedPrice?.lifeTime.orEmpty().formatDate("dd.MM.yy").orEmpty()
            val price = typedPrice?.dbPrice ?: 0.0
            val hasDiscount = price > 0
            val isSelected = bottomSheetPriceType == typedPrice?.type && bottomSheetPriceKey == typedPrice?.typeKey
            val priceType = typedPrice?.type ?: PriceAndRestType.Base
            val priceKey = typedPrice?.typeKey

            return ShelfVariantProductModel(
                description = description,
                hint = "",
                price = price,
                hasDiscount = hasDiscount,
                isSelected = isSelected,
                priceType = priceType,
                priceKey = priceKey
            )
        }
    }

    override val priority: Int get() = 30

    override fun shouldRender(container: ProductInfoContainer): Boolean {
        val itemInfo = findSelectedItemInfo(container.productInfo)
        // Extract discounts with valid pricing (price > 0)
        val validDiscounts = itemInfo?.typedPrices.orEmpty().filter { (it.dbPrice ?: 0.0) > 0 }
        // Only the first Base entry is checked, so a zero-priced first Base hides any later
        // positive Base entry.
        val basePrice = (itemInfo?.typedPrices.orEmpty().firstOrNull { it.type == PriceAndRestType.Base }?.dbPrice ?: 0.0) > 0

        // Check for single discount without base price
        // This happens when there's only one discount available and no base price offer
        val discountWithoutBaseOffer = itemInfo?.typedPrices.orEmpty().filter {
            it.type == PriceAndRestType.Discount && (it.dbPrice ?: 0.0) > 0
        }
        // For example, Base 0, Discount 100 and another type at 50 give two valid prices but a
        // single discount without a base price, so nothing renders. Base 80 and Discount 100 do
        // render.
        val singleDiscountCase = !basePrice && discountWithoutBaseOffer.size == 1

        return !isIPhGoodSet(container.productInfo) &&
                validDiscounts.size > 1 &&
                !singleDiscountCase
    }

    override fun buildViewType(container: ProductInfoContainer): List<ProductCardVT> {
        val productInfo = container.productInfo
        val itemInfo = findSelectedItemInfo(productInfo)
        val bottomSheetPriceType = productInfo.type
        val bottomSheetPriceKey = productInfo.typeKey

        // Check if product has 5 or fewer price variants (different layout)
        val typedPricesCount = itemInfo?.typedPrices.orEmpty().size
        // The count includes zero-priced entries. Five entries use the inline layout, and six
        // switch to the spinner.
        val isOnlyOneType = typedPricesCount <= 5

        if (isOnlyOneType) {
            // Create separate views for each discount price
            val validPrices = itemInfo?.typedPrices.orEmpty().filter { (it.dbPrice ?: 0.0) > 0 }

            // Discount prices (individual selection)
            val discounts = validPrices.filter { it.type == PriceAndRestType.Discount }
                .map { discount ->
                    createLifeTimeVariantModel(discount, bottomSheetPriceType, bottomSheetPriceKey)
                }

            // Base price
            val basePrice = validPrices.firstOrNull { it.type == PriceAndRestType.Base }
            // With no positive Base entry, this receives null and yields a zero-priced, unselected
            // Base variant. Its description and hint still come from `itemInfo`.
            val baseVariant = createVariantModel(basePrice, itemInfo, bottomSheetPriceType, bottomSheetPriceKey)

            return listOf(
                ProductCardVT.ShelfLifeVariants(
                    productId = productInfo.id.orEmpty(),
                    discountProduct = baseVariant,
                    availableDiscounts = discounts
                )
            )
        } else {
            // Show minimum price spinner for more than 5 price variants
            val allPrices = itemInfo?.typedPrices.orEmpty()
            // `defaultPrice` comes from the item's own `price`, not from `typedPrices`.
            val defaultPrice = itemInfo?.price ?: 0.0

            val finalVariantInSpinner = if (bottomSheetPriceType == PriceAndRestType.Base && defaultPrice > 0) {
                // Default selection priority: Main price first
                val basePrice = allPrices.firstOrNull { it.type == PriceAndRestType.Base }
                // If no Base entry exists, `createVariantModel` gets null and produces a
                // zero-priced Base model.
                createVariantModel(basePrice, itemInfo, bottomSheetPriceType, bottomSheetPriceKey)
            } else {
                // When no base price offered, fall back to selectedTypeModel or first option
                val fallbackPriceModel = itemInfo?.getTypedPriceModel(
                    bottomSheetPriceType,
                    bottomSheetPriceKey
                ) ?: allPrices.firstOrNull() ?: return emptyList()

                createLifeTimeVariantModel(fallbackPriceModel, bottomSheetPriceType, bottomSheetPriceKey)
            }

            // Find minimum price among prices > 0
            val validPrices = allPrices.filter { (it.dbPrice ?: 0.0) > 0 }

            // `minOf` throws on an empty collection. This relies on at least one positive price,
            // which `shouldRender`'s requirement of more than one provides when it is checked
            // first on the same data. For example, prices 0, 120 and 95.5 give a minimum of 95.5.
            val minPrice = validPrices.minOf { it.dbPrice ?: 0.0 }

            val spinnerVariant = finalVariantInSpinner
            return listOf(
                ProductCardVT.ShelfLifeSpinner(spinnerVariant, minPrice)
            )
        }
    }
}

/*
 * Turns the selected item's typed prices into one product-card entry offering shelf-life price
 * variants. matches admits it only for non-set products with at least two positively priced typed
 * prices, unless the base is unpriced and exactly one discount is priced. build then shows either
 * a variant list or a spinner, depending on the count of typed prices. Both paths use the
 * companion helpers, which mark a variant selected when its type and key equal the product's
 * chosen type and key.
 */
package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.core.domain.model.IViewTypeBuilder
import ru.renrevia.feature.product.data.model.ItemInfo
import ru.renrevia.feature.product.data.model.ShortPriceAndRestTypedModel
import ru.renrevia.feature.product.data.model.getTypedPriceModel
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel
import ru.renrevia.utils.formatDate
import kotlin.math.min

class ShelfLifeVariantsBuilder : IViewTypeBuilder<ProductInfoContainer, ProductCardVT> {
    override fun matches(o: ProductInfoContainer): Boolean {
        val o = o.productInfo
        val selectedItemInfo = o.findSelectedItemInfo()
        val typedPrices = selectedItemInfo?.typedPrices ?: emptyList()
        // Despite the name, this keeps every type with a positive price, base included; a null
        // price counts as zero.
        val discountedPrices = typedPrices.filter { (it.dbPrice ?: 0.0) > 0.0 }
        val basePrice = typedPrices.firstOrNull { it.type == PriceAndRestType.Base }
        val baseHasOwnPrice = basePrice?.dbPrice ?: 0.0 > 0.0
        // Example: an unpriced base, one priced Discount and one priced entry of another type give
        // two priced entries, yet this is true, so matches returns false.
        val showDiscountsOnly = !baseHasOwnPrice && discountedPrices.count { it.type == PriceAndRestType.Discount } == 1
        return !o.isIPhGoodSetProduct()
                && discountedPrices.size > 1
                && !showDiscountsOnly
    }

    override val viewType: Int = 30

    override fun build(o: ProductInfoContainer): List<ProductCardVT> {
        val info = o.productInfo
        val quantity = info.type
        val key = info.typeKey
        // Up to five typed prices are shown as a list of variants, more as a spinner
        val variant = if (info.findSelectedItemInfo()?.typedPrices?.size?:0 <= 5) {
            val selectedItemInfo = info.findSelectedItemInfo()
            val typedPrices = selectedItemInfo?.typedPrices?.filter { it.dbPrice?:0.0 > 0.0 } ?: emptyList()
            val discountedPrices = typedPrices.filter { it.type == PriceAndRestType.Discount }
            val shelfLifeDiscounts = discountedPrices.map { buildDateVariant(it, quantity, key) }
            val basePrice = typedPrices.firstOrNull { it.type == PriceAndRestType.Base }
            // With no priced Base entry the model is null, so the base variant gets price 0 and is
            // unavailable, unselected and typed Base.
            val base = buildVariant(basePrice, selectedItemInfo, quantity, key)
            ProductCardVT.ShelfLifeVariants(
                id = info.id ?: "",
                baseShelLifeModel = base,
                discountShelfLifeModels = shelfLifeDiscounts
            )
        } else {
            val selectedItemInfo = info.findSelectedItemInfo()
            val typedPrices = selectedItemInfo?.typedPrices ?: emptyList()
            val basePrice = selectedItemInfo?.price ?: 0.0
            // This base check reads the item's own price, not the Base typed entry.
            val hasBasePrice = basePrice > 0.0
            val selected = if (quantity == PriceAndRestType.Base && hasBasePrice) {
                val basePrice = typedPrices.firstOrNull { it.type == PriceAndRestType.Base }
                buildVariant(basePrice, selectedItemInfo, quantity, key)
            } else {
                val selectedTyped = selectedItemInfo?.getTypedPriceModel(quantity, key)
                    ?: typedPrices.firstOrNull()
                ?: return emptyList()
                buildDateVariant(selectedTyped, quantity, key)
            }

            val discounted = typedPrices.filter { it.dbPrice?:0.0 > 0.0 }
            if (discounted.isEmpty()) {
                // Callers get an exception when no typed price is positive.
                throw NoSuchElementException()
            }
            // Example: typed prices 0, 120 and 95 leave 120 and 95, so minPrice ends at 95.
            var minPrice = discounted.first().dbPrice ?: 0.0

            discounted.drop(1).forEach {
                minPrice = min(minPrice, it.dbPrice ?: 0.0)
            }
            ProductCardVT.ShelfLifeSpinner(
                chosenShelfVariant = selected,
                minPriceForVariants = minPrice
            )
        }
        // variant is never null, so this yields a one-element list.
        return listOfNotNull(variant)
    }

    companion object {
        /**
         * Takes the shelf-life text and hint from the item's lifetime info, and only the price,
         * type and key from the typed model.
         */
        private fun buildVariant(model: ShortPriceAndRestTypedModel?, info: ItemInfo?, selectedType: PriceAndRestType, selectedTypeKey:String?): ShelfVariantProductModel {
            val price = model?.dbPrice ?: 0.0
            val life = info?.lifeTimeInfo?.description ?: ""
            val note = info?.lifeTimeInfo?.hint ?: ""
            val available = price > 0.0
            return ShelfVariantProductModel(
                lifeTime = life,
                hint = note,
                price = price,
                isAvailable = available,
                isSelected = (selectedType == model?.type && selectedTypeKey == model?.typeKey),
                type = model?.type?: PriceAndRestType.Base,
                typeKey = model?.typeKey
            )
        }

        private fun buildDateVariant(model: ShortPriceAndRestTypedModel?, selectedType: PriceAndRestType, selectedTypeKey:String?): ShelfVariantProductModel {
            // Shows the typed model's own lifeTime formatted as dd.MM.yy, or empty text if
            // formatting yields null; date variants carry no hint.
            val dateText = formatDate(model?.lifeTime.orEmpty(), "dd.MM.yy") ?: ""
            val price = model?.dbPrice ?: 0.0
            val available = price > 0.0
            return ShelfVariantProductModel(
                lifeTime = dateText,
                hint = "",
                price = price,
                isAvailable = available,
                isSelected = (selectedType == model?.type && selectedTypeKey == model?.typeKey),
                type = model?.type?: PriceAndRestType.Base,
                typeKey = model?.typeKey
            )
        }
    }
}

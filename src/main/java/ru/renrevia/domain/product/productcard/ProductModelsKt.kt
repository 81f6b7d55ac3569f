/*
 * Maps one item variant from the product card response to a ProductVariantModel, replacing each
 * missing value with an empty string, zero or false.
 */
@file:JvmName("ProductModelsKt")

package ru.renrevia.domain.product.productcard

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.data.product.models.productCard.ItemInfo
import ru.renrevia.feature.product.domain.model.toPropertyModels

/**
 * isSelected compares the raw id, so an item with a null id never matches; isAvailable requires a
 * price above zero.
 */
fun ItemInfo.toVariantModel(selectedId: String): ProductVariantModel {
    return ProductVariantModel(
        id = this.id.orEmpty(),
        photo = this.fileInst?.firstNotNullOfOrNull {
            // Scans photo entries in order and takes the first medium image, falling back to the
            // original per entry.
            it.photos?.mediumWebp ?: it.photos?.originalWebp
        }.orEmpty(),
        isSelected = this.id == selectedId,
        variantValues = toPropertyModels(this.variantValues),
        price = this.price ?: 0.0,
        hasKitProduct = !this.iPhGoodSetsDetails.isNullOrEmpty(),
        hasPrDisc = this.hasProgressiveDiscount ?: false,
        isAvailable = (this.price ?: 0.0) > 0.0,
        incomingString = this.incomingString.orEmpty(),
        rating = this.rating ?: 0.0,
        reviewCount = this.reviewsCount ?: 0,
        itemInCart = if (!typedPrices.isNullOrEmpty()) {
            // With typed prices, their cart amounts are summed (2 and 1 give 3) and the item's own
            // amountInCart is ignored.
            typedPrices.sumOf { it.amountInCart ?: 0 }
        } else (this.amountInCart ?: 0),
        isShortShelfLifeTime = type == PriceAndRestType.Discount
    )
}

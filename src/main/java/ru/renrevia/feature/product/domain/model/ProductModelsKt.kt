/*
 * Maps a raw ItemInfo to a ProductVariantModel, replacing each null with a default and marking the
 * variant selected when its id equals selectedProductId.
 */
@file:JvmName("ProductModelsKt")

package ru.renrevia.feature.product.domain.model

import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.product.data.model.ItemInfo

internal fun toProductVariantModel(itemInfo: ItemInfo, selectedProductId: String?): ProductVariantModel = ProductVariantModel(
    id = itemInfo.id.orEmpty(),
    photo = itemInfo.fileInst?.firstNotNullOfOrNull { fileInst ->
        fileInst.photos?.let { photos -> photos.mediumWebp ?: photos.originalWebp }
    }.orEmpty(),
    isSelected = itemInfo.id == selectedProductId,
    variantValues = toPropertyModels(itemInfo.variantValues),
    price = itemInfo.price ?: 0.0,
    hasKitProduct = !itemInfo.iPhGoodSetsDetails.isNullOrEmpty(),
    hasPrDisc = itemInfo.hasProgressiveDiscount ?: false,
    isAvailable = (itemInfo.price ?: 0.0) > 0.0,
    incomingString = itemInfo.incomingString.orEmpty(),
    rating = itemInfo.rating ?: 0.0,
    reviewCount = itemInfo.reviewsCount ?: 0,
    itemInCart = if (!itemInfo.typedPrices.isNullOrEmpty()) {
        // With typed prices the cart amount is their sum (for example 2 and 3 give 5), and the
        // item-level amountInCart is ignored.
        itemInfo.typedPrices.sumOf { it.amountInCart ?: 0 }
    } else {
        itemInfo.amountInCart ?: 0
    },
    isShortShelfLifeTime = itemInfo.type == PriceAndRestType.Discount
)

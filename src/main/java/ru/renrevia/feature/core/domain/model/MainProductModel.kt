/*
 * Holds one product as the main screen shows it and derives display flags from its fields at
 * construction. Because the flags are body properties, copy recomputes them from the new values,
 * but equals, hashCode and toString leave them out.
 */
package ru.renrevia.feature.core.domain.model

import ru.renrevia.feature.core.data.model.PriceAndRestType

data class MainProductModel(
    val id: String,
    val itemsCount: Int,
    val name: String,
    val vendor: String,
    val oldPrice: Double,
    val price: Double,
    val isAvailable: Boolean,
    val incomingString: String,
    val lastMinPrice: Double?,
    val notifyAppearance: Boolean,
    val isItemsInCart: Boolean,
    val discountType: DiscountType,
    val packing: Double?,
    val dosage: String?,
    val formRelease: String?,
    val variantsList: List<ItemVariant>,
    val hasMoreVariants: Boolean,
    val badgesList: List<BadgeModel>,
    val isKitProduct: Boolean,
    val onePearOfVariantsInCart: Boolean,
    val isInFavorite: Boolean,
    val type: PriceAndRestType,
    val typeKey: String?,
    val restrictionQuantity: Int,
    val brandText: String,
    val videoUrl: String?,
    val videoPreviewUrl: String?,
    val discount: Boolean,
    val mediaContent: List<ProductMediaContent>,
    val indexType: String?,
    val groupRating: Double?,
) {
    /**
     * Any count below 2, including 0, counts as single; a set discount flag turns off this flag
     * and the next three.
     */
    val isSingleNotInCart: Boolean = isAvailable && itemsCount < 2 && !isItemsInCart && !discount
    val isSingleInCart: Boolean = isAvailable && itemsCount < 2 && isItemsInCart && !discount
    val hasManyItems: Boolean = itemsCount > 1 && !discount
    val isUnavailableSingle: Boolean = !isAvailable && !notifyAppearance && !isKitProduct && itemsCount < 2 && !discount
    val isUnavailableWithVariants: Boolean = !isAvailable && notifyAppearance && !isKitProduct && itemsCount < 2 && !discount
    val isKitAvailable: Boolean = if (isKitProduct) (isAvailable) else true
    /**
     * Example: oldPrice 500 and price 400 with a known discount type give true; equal prices or an
     * oldPrice of 0 give false.
     */
    val hasDiscount: Boolean = oldPrice > .0 && discountType != DiscountType.Unknown.instance && oldPrice != price
    val isDiscounted: Boolean = discount
    /**
     * A last minimum price only counts while the product is unavailable and the price is above
     * zero.
     */
    val hasLastMinDiscount: Boolean = lastMinPrice != null && lastMinPrice > .0 && !isAvailable
}

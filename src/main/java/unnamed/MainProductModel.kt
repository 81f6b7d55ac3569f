/*
 * Holds one product's display data, with availability, cart and notification flags computed once
 * at construction from the constructor values.
 */
package unnamed

data class MainProductModel(
    val id: String,
    val itemsCount: Int,
    val name: String,
    val vendor : String,
    val oldPrice: Double,
    val price: Double,
    val isAvailable: Boolean,
    val incomingString: String,
    val lastMinPrice: Double? = null,
    val notifyAppearance: Boolean = false,
    val isItemsInCart: Boolean,
    val discountType: DiscountType,
    val packing: Double? = null,
    val dosage: String? = null,
    val formRelease: String? = null,
    val variantsList: List<UiTextKit>,
    val hasMoreVariants: Boolean,
    val badgesList: List<Badge>,
    val isKitProduct: Boolean,
    val onePearOfVariantsInCart: Boolean = false,
    val isInFavorite: Boolean,
    val type: PriceType,
    val typeKey: String? = null,
    val restrictionQuantity: Int,
    val brandText: String,
    val videoUrl: String? = null,
    val videoPreviewUrl: String? = null,
    val discount: Boolean,
    val mediaContent: List<String>,
    val indexType: String? = null,
    val groupRating: Double? = null,
) {
    /**
     * For example, available, itemsCount 1, not in cart and no discount gives true, and itemsCount
     * 2 gives false.
     */
    val canAddToCart = isAvailable && itemsCount < 2 && !isItemsInCart && !discount
    /**
     * Differs from canAddToCart only in isItemsInCart, so the two are never both true.
     */
    val canRemoveFromCart = isAvailable && itemsCount < 2 && isItemsInCart && !discount
    val hasMultipleItems = (itemsCount > 1) && !(discount)
    /**
     * This and isNotifyOnly differ only in notifyAppearance, so at most one is true.
     */
    val isNotifiable = !isAvailable && !notifyAppearance && !isKitProduct && itemsCount < 2 && !discount
    val isNotifyOnly = !isAvailable && notifyAppearance && !isKitProduct && itemsCount < 2 && !discount
    /**
     * Products that are not kits always count as available here.
     */
    val isKitAvailable = if (isKitProduct) isAvailable else true

    /**
     * For example, oldPrice 100 and price 80 with a non-NONE type gives true, and oldPrice 0 gives
     * false.
     */
    val hasDiscount = oldPrice > 0.0 && discountType != DiscountTypes.NONE && oldPrice != price
    val isDiscountShown = discount
    /**
     * The null check lets the comparison use lastMinPrice as a non-null Double.
     */
    val hasLastMinPrice = lastMinPrice != null && lastMinPrice > 0.0 && !isAvailable
}

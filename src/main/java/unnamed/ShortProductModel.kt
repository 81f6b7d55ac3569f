/*
 * An immutable product summary whose derived flags choose which purchase or notify control a card
 * shows.
 */
package unnamed

data class ShortProductModel(
    val id: String,
    val name: String,
    val price: Double,
    val oldPrice: Double,
    val itemsCount: Int,
    val isItemsInCart: Boolean,
    val isAvailable: Boolean,
    val vendor: String,
    val incomingString: String,
    val notifyAppearance: Boolean,
    val type: PriceType,
    val typeKey: String?,
    val badgesList: List<Any?>,
    val variantsListIds: List<String>,
    val indexType: String?,
    val groupRating: Double?,
    val media: MediaItem?,
) {
    val showAddToCart: Boolean = isAvailable && itemsCount < 2 && !isItemsInCart
    val showQuantityControl: Boolean = isAvailable && itemsCount < 2 && isItemsInCart
    /**
     * This is the exact opposite of itemsCount < 2, so when it is true all four show flags are
     * false.
     */
    val hasManyItems: Boolean = itemsCount > 1
    /**
     * When itemsCount < 2, exactly one of the four show flags is true. Availability first chooses
     * the cart pair or the notify pair, and then isItemsInCart or notifyAppearance chooses within
     * that pair.
     */
    val showNotifyOnly: Boolean = !isAvailable && !notifyAppearance && itemsCount < 2
    val showSubscribeNotify: Boolean = !isAvailable && notifyAppearance && itemsCount < 2
}

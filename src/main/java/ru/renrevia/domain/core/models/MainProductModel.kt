/*
 * Holds one product's data for the domain layer and derives display flags from it. Each flag is
 * recomputed on every read, so flags always match the fields of the current copy. When discount is
 * true, every cart, select and subscription button flag is false and only the discount choice
 * button flag is true.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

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
    val groupRating: Double?
) {
    /**
     * Add-to-cart and go-to-cart differ only in isItemsInCart, so at most one is true. For
     * example, an available item with itemsCount 1 that is already in the cart and has no discount
     * shows only go-to-cart.
     */
    val isShowAddToCartButton
        get() = isAvailable && itemsCount < 2 && !isItemsInCart && !discount
    val isShowGoToCartButton
        get() = isAvailable && itemsCount < 2 && isItemsInCart && !discount
    /**
     * Takes over from the cart buttons once itemsCount is 2 or more, whatever the availability.
     */
    val isShowSelectButton
        get() = itemsCount > 1 && !discount
    /**
     * Subscribe and unsubscribe differ only in notifyAppearance, so an unavailable non-kit single
     * item without a discount shows exactly one of them.
     */
    val isShowSubscribeButton
        get() = !isAvailable && !notifyAppearance && !isKitProduct && itemsCount < 2 && !discount
    val isShowUnsubscribeButton
        get() = !isAvailable && notifyAppearance && !isKitProduct && itemsCount < 2 && !discount
    val isButtonContainerVisible
        get() = if (isKitProduct) isAvailable else true
    /**
     * For example, oldPrice 500 and price 450 with a known discount type show the old price. An
     * oldPrice of 0, or one equal to price, hides it.
     */
    val isShowOldPrice
        get() = oldPrice > 0.0 && discountType != DiscountType.Unknown && oldPrice != price
    val isShowFavoriteLabels
        get() = !isKitProduct
    val isShowDiscountChooseBtn
        get() = discount
    /**
     * A null, zero or negative lastMinPrice hides the last price, and an available item never
     * shows it.
     */
    val isShowLastPrice
        get() = if (lastMinPrice != null) lastMinPrice > 0.0 && !isAvailable else false
    /** The first photo of the media content, for the list cards. */
    val photo: String
        get() = mediaContent.filterIsInstance<ProductMediaContent.PhotoContent>().firstOrNull()?.url.orEmpty()
    /** The expected arrival text of an unavailable item (the incoming string). */
    val incomingDate: String?
        get() = incomingString
}

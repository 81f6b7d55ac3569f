/*
 * Holds the data of a short product card and derives which action button it shows. For every
 * combination of the fields, exactly one of the five flags is true. More than one item selects the
 * variant picker. Otherwise, availability and the cart state choose add or go-to-cart. Without
 * availability, the notify flag chooses subscribe or unsubscribe.
 */
package ru.renrevia.domain.core.models

import androidx.compose.runtime.Immutable
import ru.renrevia.data.core.model.cart.PriceAndRestType
import ru.renrevia.domain.core.models.badges.BadgeModel
import ru.renrevia.domain.core.models.productcard.ProductMediaContent

@Immutable
data class ShortProductModel(
    // Поля из ProductResponse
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
    val type: PriceAndRestType,
    val typeKey: String?,
    val badgesList: List<BadgeModel>,
    val variantsListIds: List<String>,
    val indexType: String?,
    val groupRating: Double?,
    val media: ProductMediaContent?,
) {
    /**
     * Example: itemsCount 1, available, not in cart gives only isShowAddToCartButton; itemsCount 3
     * gives only isShowSelectButton, whatever the other fields are.
     */
    val isShowAddToCartButton: Boolean get() = isAvailable && !(itemsCount > 1) && !isItemsInCart
    val isShowGoToCartButton: Boolean get() = isAvailable && !(itemsCount > 1) && isItemsInCart
    val isShowSelectButton: Boolean get() = itemsCount > 1
    /**
     * itemsCount < 2 is the same integer test as !(itemsCount > 1) above, so subscribe and
     * unsubscribe never overlap with the select button.
     */
    val isShowSubscribeButton: Boolean get() = !isAvailable && !notifyAppearance && itemsCount < 2
    val isShowUnsubscribeButton: Boolean get() = !isAvailable && notifyAppearance && itemsCount < 2
}

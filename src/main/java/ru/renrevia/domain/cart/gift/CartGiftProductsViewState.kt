/*
 * Immutable snapshot of the gift products screen, where products come in pairs and either side of
 * a pair may be null.
 */
package ru.renrevia.domain.cart.gift

data class CartGiftProductsViewState(
    val isLoading: Boolean,
    val productPairs: List<Pair<CartGiftProduct?, CartGiftProduct?>>,
    val isNoNeedButtonVisible: Boolean,
    val isMinPriceReached: Boolean,
    val totalOrderSum: Double,
    val minSumForGift: Int,
    val giftPrice: Int,
    val isAddGiftLoading: Boolean,
)

/*
 * User events on the gift products screen; card and choose clicks carry their product, while back
 * and no-need clicks are data-less singletons.
 */
package ru.renrevia.domain.cart.gift

sealed class CartGiftProductsScreenEvent {
    class OnProductCardClick(val model: CartGiftProduct) : CartGiftProductsScreenEvent()

    class OnChooseButtonClick(val model: CartGiftProduct) : CartGiftProductsScreenEvent()

    object OnBackClick : CartGiftProductsScreenEvent()
    object NoNeedButtonClick : CartGiftProductsScreenEvent()
}

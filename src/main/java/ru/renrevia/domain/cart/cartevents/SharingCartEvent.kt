package ru.renrevia.domain.cart.cartevents

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class SharingCartEvent {

    /**
     * Событие для добавления всех продуктов в корзину
     */
    class AddAllProductToCart : SharingCartEvent()
}

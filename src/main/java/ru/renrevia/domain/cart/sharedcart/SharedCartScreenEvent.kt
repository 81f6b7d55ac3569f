/*
 * User events on the shared cart screen; most carry the product they act on, while close and
 * add-to-cart are data-less singletons.
 */
package ru.renrevia.domain.cart.sharedcart

sealed class SharedCartScreenEvent {
    object OnCloseClick: SharedCartScreenEvent()

    class OnProductClick(val model: SharedCartProductModel): SharedCartScreenEvent()

    /**
     * checked carries the checkbox state the user set.
     */
    class OnCheckBoxClick(val model: SharedCartProductModel, val checked: Boolean): SharedCartScreenEvent()

    /**
     * amount arrives as raw text; this event does not parse or check it.
     */
    class OnChangeAmountClick(val model: SharedCartProductModel, val amount: String): SharedCartScreenEvent()

    object AddProductsToCart: SharedCartScreenEvent()

    class OnPlusClick(val model: SharedCartProductModel): SharedCartScreenEvent()

    class OnMinusClick(val model: SharedCartProductModel): SharedCartScreenEvent()
}

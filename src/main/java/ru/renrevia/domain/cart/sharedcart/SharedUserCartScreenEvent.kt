/*
 * Lists the inputs the shared-cart screen can send: close, add to cart, and per-product checkbox,
 * amount, plus, minus and tap events, each carrying its product model.
 */
package ru.renrevia.domain.cart.sharedcart

sealed class SharedUserCartScreenEvent {

    object OnCloseClick: SharedUserCartScreenEvent()

    class OnCheckBoxClick(val model: SharedCartProductModel, val isChecked: Boolean) : SharedUserCartScreenEvent()

    object AddProductsToCart: SharedUserCartScreenEvent()

    /**
     * The amount comes as the entered text, not as a number.
     */
    class OnChangeAmountClick(val model: SharedCartProductModel, val amount: String) : SharedUserCartScreenEvent()
    class OnPlusClick(val model: SharedCartProductModel) : SharedUserCartScreenEvent()
    class OnMinusClick(val model: SharedCartProductModel) : SharedUserCartScreenEvent()
    class OnProductClick(val model: SharedCartProductModel) : SharedUserCartScreenEvent()


}

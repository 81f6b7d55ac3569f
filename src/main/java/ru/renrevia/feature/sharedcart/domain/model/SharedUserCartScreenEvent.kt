/*
 * User inputs from the shared-cart screen, held in one closed set so that a when over them can be
 * exhaustive. Each per-product event carries the full SharedCartProductModel.
 */
package ru.renrevia.feature.sharedcart.domain.model

sealed class SharedUserCartScreenEvent {
    object OnCloseClick : SharedUserCartScreenEvent()
    object AddProductsToCart : SharedUserCartScreenEvent()
    class OnProductClick(val product: SharedCartProductModel) : SharedUserCartScreenEvent()
    class OnPlusClick(val product: SharedCartProductModel) : SharedUserCartScreenEvent()
    class OnMinusClick(val product: SharedCartProductModel) : SharedUserCartScreenEvent()
    /**
     * The amount arrives as an unparsed String, so whoever handles this event must convert it to a
     * number.
     */
    class OnChangeAmountClick(val product: SharedCartProductModel, val amount: String) : SharedUserCartScreenEvent()
    class OnCheckBoxClick(val product: SharedCartProductModel, val isChecked: Boolean) : SharedUserCartScreenEvent()
}

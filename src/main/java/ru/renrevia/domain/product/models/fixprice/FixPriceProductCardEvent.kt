/*
 * Models the actions on the product card as singleton objects, with SetProductCount the only one
 * that carries data; because the class is sealed, a when over it can be exhaustive.
 */
package ru.renrevia.domain.product.models.fixprice

sealed class FixPriceProductCardEvent {
    object Buy : FixPriceProductCardEvent()
    object Replace : FixPriceProductCardEvent()
    object Delete : FixPriceProductCardEvent()
    object CloseDialog : FixPriceProductCardEvent()
    object OpenCart : FixPriceProductCardEvent()
    object PlusClick : FixPriceProductCardEvent()
    object MinusClick : FixPriceProductCardEvent()
    class SetProductCount(val count: Int) : FixPriceProductCardEvent()
}

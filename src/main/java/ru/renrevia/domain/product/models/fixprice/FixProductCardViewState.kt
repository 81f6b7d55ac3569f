/*
 * Bundles the card's screen state; the defaults describe an empty card with no button, a zero
 * amount and the plus button enabled.
 */
package ru.renrevia.domain.product.models.fixprice

data class FixProductCardViewState(
    val viewTypes: List<FixPriceProductCardVT> = emptyList(),
    val price: String = "",
    val buttonState: ButtonStateEnum = ButtonStateEnum.None,
    val amountGood: Int = 0,
    val isPlusBtnEnabled: Boolean = true,
    val maxAmount: String = "",
)

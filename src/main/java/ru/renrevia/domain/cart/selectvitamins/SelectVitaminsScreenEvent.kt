/*
 * Events of the vitamin selection screen: pick a percent, clear the discount, apply, or close.
 */
package ru.renrevia.domain.cart.selectvitamins

sealed class SelectVitaminsScreenEvent {
    data object UnSelectVitaminDiscount : SelectVitaminsScreenEvent()
    data object CloseDialog : SelectVitaminsScreenEvent()
    /**
     * A plain class, so two events with the same percent are not equal.
     */
    class SelectVitamin(val vitaminPercent: Int) : SelectVitaminsScreenEvent()
    data object ApplyVitamins : SelectVitaminsScreenEvent()
}

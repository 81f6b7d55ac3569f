/*
 * Screen events for the vitamin discount dialog: close it, pick a percent, clear the pick back to
 * zero, or apply the pick.
 */
package ru.renrevia.feature.selectvitamins.domain.model

internal sealed class SelectVitaminsScreenEvent {
    data object CloseDialog : SelectVitaminsScreenEvent()
    class SelectVitamin(val vitaminPercent: Int) : SelectVitaminsScreenEvent()
    data object ApplyVitamins : SelectVitaminsScreenEvent()
    data object UnSelectVitaminDiscount : SelectVitaminsScreenEvent()

}

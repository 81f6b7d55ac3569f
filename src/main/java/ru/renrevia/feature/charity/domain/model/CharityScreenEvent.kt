/*
 * User inputs for the charity screen: navigation taps, edits to the donation amount and name, the
 * rating-visibility toggle, closing the thank-you sheet and the donate press.
 */
package ru.renrevia.feature.charity.domain.model

sealed class CharityScreenEvent {
    data object OnBackClick : CharityScreenEvent()
    data object OpenLoyaltyProgram : CharityScreenEvent()
    data object OpenFund : CharityScreenEvent()
    data class EnteredVitsAmountChanged(val amount: Int) : CharityScreenEvent()
    data class UserNameChanged(val name: String) : CharityScreenEvent()
    /**
     * Carries no value, so it only signals that the flag was toggled.
     */
    data object HideInRatingChanged : CharityScreenEvent()
    data object CloseThankBottomSheet : CharityScreenEvent()

    data object DonateVits : CharityScreenEvent()
}

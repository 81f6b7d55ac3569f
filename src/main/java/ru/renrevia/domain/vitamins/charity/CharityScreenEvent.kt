/*
 * Events raised by the charity screen: navigation, editing the donor name, rating visibility and
 * vitamin amount, and donating.
 */
package ru.renrevia.domain.vitamins.charity

sealed class CharityScreenEvent {
    object CloseThankBottomSheet : CharityScreenEvent()
    object OnBackClick : CharityScreenEvent()
    object OpenLoyaltyProgram : CharityScreenEvent()
    class UserNameChanged(val name: String) : CharityScreenEvent()
    /**
     * Carries no new value and only signals the change.
     */
    object HideInRatingChanged : CharityScreenEvent()
    object DonateVits : CharityScreenEvent()
    class EnteredVitsAmountChanged(val vitsAmount: Int) : CharityScreenEvent()
}

/*
 * Lists the user discounts screen events: singleton objects for navigation, show-all and banner
 * taps, plus three plain classes that carry no fields.
 */
package ru.renrevia.domain.profile.userdiscounts

sealed class UserDiscountsScreenEvent {
    data object OpenLoyalty : UserDiscountsScreenEvent()
    data object OpenMyVits : UserDiscountsScreenEvent()
    data object ShowAllDiscounts : UserDiscountsScreenEvent()
    data object OnBackClick : UserDiscountsScreenEvent()
    data object InviteFriendBannerClick : UserDiscountsScreenEvent()
    /**
     * These plain classes have no properties and are not data classes, so each instance compares
     * by identity rather than by value.
     */
    class OpenProductCard : UserDiscountsScreenEvent()
    class OpenAction : UserDiscountsScreenEvent()
    class ShowAdvDialog : UserDiscountsScreenEvent()
}

/*
 * Lists the user discounts screen's events as a sealed set of data-free singletons, so a when over
 * them can be exhaustive.
 */
package ru.renrevia.feature.profile.domain.model

sealed class UserDiscountsScreenEvent {

    /**
     * The plain objects keep the default toString, while the data objects print their own names;
     * for singletons, equality is identity either way.
     */
    object OpenAction: UserDiscountsScreenEvent()

    object OpenProductCard: UserDiscountsScreenEvent()

    data object ShowAllDiscounts: UserDiscountsScreenEvent()

    data object OpenMyVits: UserDiscountsScreenEvent()

    data object OpenLoyalty: UserDiscountsScreenEvent()

    data object OnBackClick : UserDiscountsScreenEvent()

    data object InviteFriendBannerClick : UserDiscountsScreenEvent()

    object ShowAdvDialog : UserDiscountsScreenEvent()
}

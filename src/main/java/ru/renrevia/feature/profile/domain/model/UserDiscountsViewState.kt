/*
 * Holds one immutable snapshot of the discounts screen. Every field has a default, so
 * UserDiscountsViewState() is the empty, not-loading state, and changes are made with copy.
 */
package ru.renrevia.feature.profile.domain.model

@Deprecated("")
data class UserDiscountsViewState(
    val isLoading: Boolean = false,

    val discounts: PPrivilegesModel? = null,
    val isShowAllDiscounts: Boolean = false,

    val referralReward: Int = 0,

    val vitsAmount: Int = 0,
    val vitsDiscount: Int = 0,
    val vitsDiscountAmount: Int = 0,
    val personalDiscount: Int = 0,

    val promocodes: PromocodeV3Model? = null,
    val progressiveDiscounts: List<ProgressiveCardDiscountModel>? = null,
)

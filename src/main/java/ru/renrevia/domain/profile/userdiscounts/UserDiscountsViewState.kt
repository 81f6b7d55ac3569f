/*
 * Holds the deprecated, module-internal user discounts screen state: loading and show-all flags,
 * optional discount, promocode and progressive discount lists, and numeric referral, vits and
 * personal discount values that default to zero.
 */
package ru.renrevia.domain.profile.userdiscounts

import ru.renrevia.domain.discounts.models.actionslist.ShortActionModel

@Deprecated("")
internal data class UserDiscountsViewState(
    val isLoading: Boolean = false,
    val discounts: List<ShortActionModel>? = null,
    val isShowAllDiscounts: Boolean = false,
    val referralReward: Int = 0,
    val vitsAmount: Long = 0,
    val vitsDiscount: Long = 0,
    val vitsDiscountAmount: Long = 0,
    val personalDiscount: Int = 0,
    val promocodes: List<PersonalPromocode>? = null,
    val progressiveDiscounts: List<PersonalProgressiveDiscount>? = null
)

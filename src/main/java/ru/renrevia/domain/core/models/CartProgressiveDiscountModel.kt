/*
 * Builds the progressive cart discount model from a response. toModel copies fields by position,
 * with nulls becoming empty, zero or false, and takes the status from getPrDiscountState.
 */
package ru.renrevia.domain.core.models

import ru.renrevia.data.core.model.cart.CartProgressiveDiscountResponse

data class CartProgressiveDiscountModel(
    val discountName: String,
    val requiredAmount: Int,
    val redeemedAmount: Int,
    val confirmedAmount: Int,
    val currentDiscount: Double,
    val currentDiscountSum: Double,
    val currentLimit: Int,
    val nextDiscount: Double,
    val nextDiscountSum: Double,
    val isUsed: Boolean,
    val status: Int
)

/**
 * Status five: not a receipt, where null also counts as not, and some next discount or sum
 * remains.
 */
private fun CartProgressiveDiscountResponse.checkIsStatusFive() =
    isReceipt != java.lang.Boolean.TRUE && ((nextDiscount ?: 0.0) > 0.0 || (nextDiscountSum ?: 0.0) > 0.0)

/**
 * Status four: for example, current 10, target 10, base 5 and both next values 0 or null gives 4.
 */
private fun CartProgressiveDiscountResponse.checkIsStatusFour() =
    (currentCount ?: 0) >= (targetCount ?: 0) && (baseCount ?: 0) <= (currentCount ?: 0) && (nextDiscount ?: 0.0) == 0.0 && (nextDiscountSum ?: 0.0) == 0.0

private fun CartProgressiveDiscountResponse.checkIsStatusSeven() = nextDiscount == null || nextDiscountSum == null
/**
 * Status six: target minus add minus base is zero, for example 10 - 4 - 6.
 */
private fun CartProgressiveDiscountResponse.checkIsStatusSix() =
    ((targetCount ?: 0) - (addCount ?: 0) - (baseCount ?: 0)) == 0

private fun CartProgressiveDiscountResponse.checkIsStatusThree() =
    isReceipt != java.lang.Boolean.TRUE && (currentCount ?: 0) + (addCount
        ?: 0) > (targetCount ?: 0) && (baseCount ?: 0) < (targetCount ?: 0) && ((targetCount ?: 0) - (currentCount ?: 0)) != 0

// 1 when there is no response, 2 when none of the other states match
fun CartProgressiveDiscountResponse?.getPrDiscountState(): Int {
    if (this == null) return 1
    // The first matching check wins, so null next values, which the four check reads as 0, can
    // give 4 before 7 is tried.
    if (checkIsStatusFour()) return 4
    if (checkIsStatusThree()) return 3
    if (checkIsStatusFive()) return 5
    if (checkIsStatusSix()) return 6
    if (checkIsStatusSeven()) return 7

    return 2
}

fun CartProgressiveDiscountResponse.toModel() = CartProgressiveDiscountModel(
    title ?: "",
    addCount ?: 0,
    currentCount ?: 0,
    baseCount ?: 0,
    discount ?: 0.0,
    discountSum ?: 0.0,
    targetCount ?: 0,
    nextDiscount ?: 0.0,
    nextDiscountSum ?: 0.0,
    isReceipt ?: false,
    getPrDiscountState()
)

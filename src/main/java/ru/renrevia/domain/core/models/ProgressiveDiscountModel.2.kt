/*
 * Turns a ProgressiveDiscount with nullable fields into a ProgressiveDiscountModel ready for
 * display. The private checks sort the discount into a numbered state, and getState takes the
 * first one that matches. toModel then uses that state to pick the description texts, icon, colors
 * and background, while getCurrentProgress and getTitleText supply the progress value and
 * headline. Most checks read null numbers as zero; checkIsStatusSeven alone tests for null.
 * Resources are fetched from Inject as MRString, MRImage and MRColor on each call.
 */
package ru.renrevia.domain.core.models

import kotlin.math.min
import ru.renrevia.androidApp.R
import ru.renrevia.data.core.model.cart.ProgressiveDiscount
import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.resourses.MRColor
import ru.renrevia.utils.managers.resourses.MRImage
import ru.renrevia.utils.managers.resourses.MRString

/**
 * Matches when the discount is not marked used and either next value is positive. For example,
 * isUsed null, nextDiscount 0.0 and nextDiscountSum 150.0 give true.
 */
private fun checkIsStatusFive(progressiveDiscount: ProgressiveDiscount) = progressiveDiscount.isUsed != true && ((progressiveDiscount.nextDiscount
    ?: 0.0) > 0.0 || (progressiveDiscount.nextDiscountSum ?: 0.0) > 0.0)

/**
 * Nulls count as zero here. So limit 5, redeemed 5, confirmed 3, nextDiscount 0.0 and
 * nextDiscountSum null yield state 4 before checkIsStatusSeven can see the null.
 */
private fun checkIsStatusFour(progressiveDiscount: ProgressiveDiscount) = (progressiveDiscount.redeemedAmount
    ?: 0) >= (progressiveDiscount.currentLimit ?: 0) && (progressiveDiscount.confirmedAmount
    ?: 0) <= (progressiveDiscount.redeemedAmount
    ?: 0) && (progressiveDiscount.nextDiscount ?: 0.0) == 0.0 && (progressiveDiscount.nextDiscountSum ?: 0.0) == 0.0

/**
 * Tests for null rather than zero, so it decides the state only when the earlier checks, which
 * read those nulls as zero, have all failed.
 */
private fun checkIsStatusSeven(progressiveDiscount: ProgressiveDiscount) =
    progressiveDiscount.nextDiscount == null || progressiveDiscount.nextDiscountSum == null

/**
 * True when required plus confirmed use up the limit exactly. For example, limit 10, required 6
 * and confirmed 4 give 0.
 */
private fun checkIsStatusSix(progressiveDiscount: ProgressiveDiscount) =
    (progressiveDiscount.currentLimit ?: 0) - (progressiveDiscount.requiredAmount
        ?: 0) - (progressiveDiscount.confirmedAmount ?: 0) == 0

/**
 * Example: limit 10, redeemed 4, required 7 and confirmed 2 give 11 > 10, 2 < 10 and 6 != 0, so
 * state 3. The last condition keeps limit minus redeemed, later shown as the profit, from being
 * zero.
 */
private fun checkIsStatusThree(progressiveDiscount: ProgressiveDiscount) =
    progressiveDiscount.isUsed != true && (progressiveDiscount.redeemedAmount
        ?: 0) + (progressiveDiscount.requiredAmount
        ?: 0) > (progressiveDiscount.currentLimit
        ?: 0) && (progressiveDiscount.confirmedAmount
        ?: 0) < (progressiveDiscount.currentLimit ?: 0) && (progressiveDiscount.currentLimit
        ?: 0) - (progressiveDiscount.redeemedAmount ?: 0) != 0

/**
 * States 3 and 4 get green; every other state, including 1, gets orange.
 */
private fun getColorPrDiscountByState(state: Int) = if (listOf(3, 4).contains(state))
    Inject.instance<MRColor>().main_green
else Inject.instance<MRColor>().main_orange

/**
 * In state 5 the whole limit is the progress, which may be null and is defaulted by toModel.
 * Otherwise progress is capped at the limit, so required 12 with limit 10 gives 10.
 */
private fun getCurrentProgress(discount: ProgressiveDiscount) =
    if (getState(discount) == 5) {
        discount.currentLimit
    } else {
        min(discount.requiredAmount ?: 0, discount.currentLimit ?: 0)
    }


/**
 * Uses the same 3-and-4 split as getColorPrDiscountByState, with blue shades.
 */
private fun getNewColorPrDiscountByState(state: Int) = if (listOf(3, 4).contains(state))
    Inject.instance<MRColor>().main_blue_05
else Inject.instance<MRColor>().main_blue_03


// State 1 means there is no discount; the other checks are tried in this order
private fun getState(progressiveDiscount: ProgressiveDiscount?) = when {
    progressiveDiscount == null -> 1
    checkIsStatusFour(progressiveDiscount) -> 4
    checkIsStatusThree(progressiveDiscount) -> 3
    checkIsStatusFive(progressiveDiscount) -> 5
    // Because this check runs before 7 and the fallback 2, limit minus required minus confirmed is
    // never zero in those states.
    checkIsStatusSix(progressiveDiscount) -> 6
    checkIsStatusSeven(progressiveDiscount) -> 7
    else -> 2
}

private fun getTitleText(
    string: MRString,
    progressiveDiscount: ProgressiveDiscount
): String {
    val state = getState(progressiveDiscount)
    // Formatted from the current percent and sum, and used for every state except 1.
    val progressiveDiscountTextPercent = string.getBonusText(
        progressiveDiscount.currentDiscount ?: 0.0,
        progressiveDiscount.currentDiscountSum ?: 0.0
    )
    val context = string.app
    return if (state == 1) {
        // If the resource lookup returns null, the title becomes an empty string.
        context.getString(R.string.one_discount_available_text) ?: ""
    } else {
        context.getString(R.string.discount_percent, progressiveDiscountTextPercent) ?: ""
    }
}

/**
 * Each stored field is defaulted from its nullable source. getState(this) is re-evaluated for
 * every derived field and returns the same value each time, since the checks read only this
 * object.
 */
fun ProgressiveDiscount.toModel(): ProgressiveDiscountModel {
    val string = Inject.instance<MRString>()
    val image = Inject.instance<MRImage>()
    return ProgressiveDiscountModel(
        discountName = this.discountName ?: "",
        requiredAmount = this.requiredAmount ?: 0,
        redeemedAmount = this.redeemedAmount ?: 0,
        confirmedAmount = this.confirmedAmount ?: 0,
        currentDiscount = this.currentDiscount ?: 0.0,
        currentDiscountSum = this.currentDiscountSum ?: 0.0,
        currentLimit = this.currentLimit ?: 0,
        nextDiscount = this.nextDiscount ?: 0.0,
        nextDiscountSum = this.nextDiscountSum ?: 0.0,
        isUsed = this.isUsed ?: false,
        state = getState(this),
        currentProgress = getCurrentProgress(this) ?: 0,
        title = getTitleText(string, this),
        description = when (getState(this)) {
            1 -> string.progressiveDiscountEmptyText
            // description passes raw integers. For example, limit 10, required 3 and confirmed 2
            // pass count 5.
            2 -> string.getProgressiveDiscountTwoText(
                count = (currentLimit ?: 0) - (requiredAmount ?: 0) - (confirmedAmount ?: 0)
            )
            // profit is limit minus redeemed, which checkIsStatusThree guarantees is nonzero.
            3 -> string.getProgressiveDiscountThreeText(
                currentDiscount = string.getBonusText(
                    currentDiscount ?: 0.0,
                    currentDiscountSum ?: 0.0
                ),
                profit = (currentLimit ?: 0) - (redeemedAmount ?: 0),
                requiredAmount = requiredAmount ?: 0
            )
            4 -> string.progressiveDiscountFourText
            5 -> string.getProgressiveDiscountFiveText(
                countText = string.getBonusText(
                    nextDiscount ?: 0.0,
                    nextDiscountSum ?: 0.0
                )
            )
            6 -> string.progressiveDiscountSixText
            // Formats currentDiscount and currentDiscountSum alongside the same remaining count
            // used for state 2.
            7 -> string.getProgressiveDiscountSevenText(
                nextDiscountPercent = string.getBonusText(
                    currentDiscount ?: 0.0,
                    currentDiscountSum ?: 0.0
                ),
                count = (currentLimit ?: 0) - (requiredAmount
                    ?: 0) - (confirmedAmount ?: 0)
            )
            else -> string.oneDiscountAvailableText
        },
        image = if (listOf(3, 4).contains(getState(this))) image.ic_ok_green else image.ic_ok_yellow,
        colorDiscount = getColorPrDiscountByState(getState(this)),
        backgroundDrawable = if (listOf(3, 4).contains(
                getState(
                    this
                )
            )
        ) R.drawable.ic_green_ellipse_1880 else R.drawable.ic_green_ellipse_2370,
        newColorDiscount = getNewColorPrDiscountByState(getState(this)),
        desc = when (getState(this)) {
            // desc mirrors description but passes counts through getCountText and
            // getNonZeroCountText instead of raw integers.
            1 -> string.getProgressiveDiscountOneText()
            2 -> string.getProgressiveDiscountTwoText(
                countText = string.getCountText((currentLimit ?: 0) - (requiredAmount
                    ?: 0) - (confirmedAmount ?: 0))
            )
            3 -> string.getProgressiveDiscountThreeText(
                currentDiscount = string.getBonusText(
                    currentDiscount ?: 0.0,
                    currentDiscountSum ?: 0.0
                ),
                profit = string.getNonZeroCountText(
                    (currentLimit ?: 0) - (redeemedAmount
                        ?: 0)
                ),
                requiredAmount = string.getCountText(requiredAmount ?: 0)
            )
            4 -> string.progressiveDiscountFourText
            5 -> string.getProgressiveDiscountFiveText(
                countText = string.getBonusText(
                    nextDiscount ?: 0.0,
                    nextDiscountSum ?: 0.0
                )
            )
            // Unlike description, which uses progressiveDiscountSixText, desc builds its state 6
            // text through getProgressiveDiscountSixDescText.
            6 -> string.getProgressiveDiscountSixDescText()
            7 -> string.getProgressiveDiscountSevenText(
                nextDiscountPercent = string.getBonusText(
                    currentDiscount ?: 0.0,
                    currentDiscountSum ?: 0.0
                ),
                count = (currentLimit
                    ?: 0) - (requiredAmount ?: 0) - (confirmedAmount ?: 0)
            )
            else -> string.oneDiscountAvailableText
        }
    )
}

/*
 * Picks which bottom text to show; None and NeedAuth carry no data.
 */
package ru.renrevia.domain.progressivediscount

sealed class PrDiscBottomTextType {
    data object None: PrDiscBottomTextType()
    data object NeedAuth: PrDiscBottomTextType()
    /**
     * The pack cases repeat the same three Int fields, but no shared type exposes them.
     */
    data class NeedToByPack(val amount: Int, val profitSum: Int, val profitPercent: Int): PrDiscBottomTextType()
    data class NeedToByMorePack(val amount: Int, val profitSum: Int, val profitPercent: Int): PrDiscBottomTextType()
    data class AvailableAmountPack(val amount: Int, val profitSum: Int, val profitPercent: Int): PrDiscBottomTextType()
}

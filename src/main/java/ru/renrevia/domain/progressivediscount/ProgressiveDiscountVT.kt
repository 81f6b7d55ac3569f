/*
 * Cases for the view state's viewTypes list, an ordered mix of screen blocks.
 */
package ru.renrevia.domain.progressivediscount

sealed class ProgressiveDiscountVT {
    data class UserDiscountInfo(val discountSum: Int, val discountPercent: Int) : ProgressiveDiscountVT()
    /**
     * All stages arrive together in one case, not as separate list entries.
     */
    data class DiscountProgressList(val items: List<DiscountProgressItem>) : ProgressiveDiscountVT()
    data class BottomText(val textType: PrDiscBottomTextType) : ProgressiveDiscountVT()
    data class PendingState(val hintType: PendingHintType) : ProgressiveDiscountVT()
}

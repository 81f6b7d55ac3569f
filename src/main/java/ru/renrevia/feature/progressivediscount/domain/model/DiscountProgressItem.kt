/*
 * Holds one stage of a progressive discount ladder: the discount it grants, the spend range it
 * covers, an optional confirmed amount and flags for its place among the stages.
 */
package ru.renrevia.feature.progressivediscount.domain.model

data class DiscountProgressItem(
    val discountSum: Int,
    val discountPercent: Int,
    val rangeFrom: Int,
    val rangeTo: Int,
    val isMoreThanMillion: Boolean,
    val confirmedAmount: Int?,
    val progressType: ProgressType,
    val isCurrentStage: Boolean,
    val isLastStage: Boolean,
    val isZeroStage: Boolean,
) {
    /**
     * Only two fields change; for example, an item with confirmedAmount 1500 or null and
     * isCurrentStage false comes back with 0 and true, and every other field is copied unchanged.
     */
    companion object {
        // Marks the item as the current stage and resets its confirmed amount to zero.
        @JvmStatic
        fun withCurrentStage(item: DiscountProgressItem) = item.copy(
            discountSum = item.discountSum,
            discountPercent = item.discountPercent,
            rangeFrom = item.rangeFrom,
            rangeTo = item.rangeTo,
            isMoreThanMillion = item.isMoreThanMillion,
            confirmedAmount = 0,
            progressType = item.progressType,
            isCurrentStage = true,
            isLastStage = item.isLastStage,
            isZeroStage = item.isZeroStage
        )
    }
}

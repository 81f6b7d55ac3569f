/*
 * Two hint cases: the next discount's sum and percent, or ItemRunOut with no data.
 */
package ru.renrevia.domain.progressivediscount

sealed class PendingHintType {
    data class SaleWillBeAccessed(
        val nextDiscountSum: Int,
        val nextDiscountPercent: Int
    ) : PendingHintType()

    data object ItemRunOut : PendingHintType()
}

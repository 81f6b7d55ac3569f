/*
 * Picks the pending-state hint: items run out, or the next discount's sum and percent.
 */
package ru.renrevia.feature.progressivediscount.domain.model

sealed class PendingHintType {
    data object ItemRunOut : PendingHintType()
    data class SaleWillBeAccessed(val nextDiscountSum: Int, val nextDiscountPercent: Int) : PendingHintType()
}

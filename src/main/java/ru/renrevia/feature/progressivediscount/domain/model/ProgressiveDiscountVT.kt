/*
 * Row types for the progressive discount screen: a sign-in prompt, a pending hint, or a list of
 * discount stages.
 */
package ru.renrevia.feature.progressivediscount.domain.model

sealed class ProgressiveDiscountVT {
    data object NeedAuth : ProgressiveDiscountVT()
    data class PendingState(val hintType: PendingHintType) : ProgressiveDiscountVT()
    data class DiscountProgressList(val items: List<DiscountProgressItem>) : ProgressiveDiscountVT()
}

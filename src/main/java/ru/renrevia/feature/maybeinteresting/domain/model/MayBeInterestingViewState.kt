package ru.renrevia.feature.maybeinteresting.domain.model

/**
 * Immutable state of the "May Be Interesting" screen.
 */
data class MayBeInterestingViewState(
    val isLoading: Boolean,
    val advertiser: String,
    val token: String,
    val products: List<MayBeInterestingProduct>,
    val showParentAdvInfo: Boolean
)

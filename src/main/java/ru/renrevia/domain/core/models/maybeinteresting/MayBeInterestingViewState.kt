/*
 * Maybe-interesting screen state; its defaults mean loading, an empty advertiser and token, no
 * products, and parent advertising info hidden.
 */
package ru.renrevia.domain.core.models.maybeinteresting

data class MayBeInterestingViewState(
    val isLoading: Boolean = true,
    val advertiser: String = "",
    val token: String = "",
    val products: List<MayBeInterestingProduct> = emptyList(),
    val showParentAdvInfo: Boolean = false
)

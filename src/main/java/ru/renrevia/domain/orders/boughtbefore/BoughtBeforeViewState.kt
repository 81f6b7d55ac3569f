package ru.renrevia.domain.orders.boughtbefore

import androidx.compose.runtime.Immutable

@Immutable
data class BoughtBeforeViewState(
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<Any>,
    val footerBanners: List<Any>,
)

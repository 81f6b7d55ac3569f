package ru.renrevia.domain.orders.boughtbefore

import ru.renrevia.domain.core.models.MainProductModel

import androidx.compose.runtime.Immutable

@Immutable
data class BoughtBeforeViewState(
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    val footerBanners: List<Any>,
)

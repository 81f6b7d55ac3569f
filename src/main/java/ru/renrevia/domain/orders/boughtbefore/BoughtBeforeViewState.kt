package ru.renrevia.domain.orders.boughtbefore

import ru.renrevia.domain.core.filters.SortTypes
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.banners.BaseBannerModel

import androidx.compose.runtime.Immutable

@Immutable
data class BoughtBeforeViewState(
    val isLoading: Boolean,
    val scrollToTop: Boolean,
    val endReached: Boolean,
    val moreProductLoading: Boolean,
    val productPairs: List<Pair<MainProductModel, MainProductModel>>,
    val footerBanners: List<BaseBannerModel>,
    val filterCount: Int = 0,
    val currentSort: SortTypes = SortTypes.Popular,
)

/*
 * Holds the whole screen state as an immutable data class that implements the properties of
 * ProductListViewState, so each update is produced with copy(). The defaults describe the first
 * render: both loading flags are true, there are no products, banners or filters, and the sort is
 * the default one.
 */
package ru.renrevia.domain.discounts.models.goodsdopvits

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.appliedfilters.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductSortType
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewState
import ru.renrevia.domain.core.models.banners.BaseBannerModel

/**
 * Marks the state as never changing after creation, which lets Compose skip recomposing readers
 * when an equal state arrives.
 */
@Immutable
data class GoodsDopVitsViewState(
    override val isLoading: Boolean = true,
    override val scrollToTop: Boolean = false,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val filterCount: Int = 0,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>> = emptyList(),
    override val currentSort: ProductSortType = ProductSortType.Default,
    override val topBanners: List<BaseBannerModel> = emptyList(),
    override val appliedFilters: List<AppliedFilterVT> = emptyList(),
) : ProductListViewState()

package ru.renrevia.feature.goodsdopvits.domain.model

import ru.renrevia.feature.core.domain.model.AdvInfoModel
import ru.renrevia.feature.core.domain.model.AppliedFilterVT
import ru.renrevia.feature.core.domain.model.ProductListViewState
import ru.renrevia.feature.core.domain.model.ProductPair
import ru.renrevia.feature.core.domain.model.ProductSortType

/**
 * Every field overrides ProductListViewState, so shared list code can read this screen's state; no
 * fields are added here.
 */
data class GoodsDopVitsViewState(
    override val isLoading: Boolean,
    override val scrollToTop: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val filterCount: Int,
    override val productPairs: List<ProductPair>,
    override val currentSort: ProductSortType,
    override val topBanners: List<AdvInfoModel>,
    override val appliedFilters: List<AppliedFilterVT>,
): ProductListViewState()

package ru.renrevia.feature.waitlist.domain.model

import ru.renrevia.feature.core.domain.model.ProductListViewState

/**
 * State for the shared product list screen, exposed through the fields ProductListViewState
 * declares.
 */
data class WaitListViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<ProductUi>,
    override val topBanners: List<BannerModel>,
) : ProductListViewState()

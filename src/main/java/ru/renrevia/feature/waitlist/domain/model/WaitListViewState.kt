/*
 * Holds the wait-list screen's list state, filling every field that the shared
 * ProductListViewState base declares.
 */
package ru.renrevia.feature.waitlist.domain.model

import ru.renrevia.feature.core.domain.model.BaseBannerModel
import ru.renrevia.feature.core.domain.model.MainProductModel
import ru.renrevia.feature.core.domain.model.ProductListViewState

data class WaitListViewState(
    override val isLoading: Boolean,
    override val endReached: Boolean,
    override val moreProductLoading: Boolean,
    override val productPairs: List<Pair<MainProductModel, MainProductModel?>>,
    override val topBanners: List<BaseBannerModel>,
) : ProductListViewState()

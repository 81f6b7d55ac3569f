/*
 * Immutable snapshot of the wait-list screen, built on the shared product-list state. The defaults
 * describe a first load: loading on, end not reached, lists empty.
 */
package ru.renrevia.domain.favoritesNew.models.waitlist

import androidx.compose.runtime.Immutable
import ru.renrevia.domain.core.models.MainProductModel
import ru.renrevia.domain.core.models.ProductListViewState
import ru.renrevia.domain.core.models.banners.BaseBannerModel

@Immutable
data class WaitListViewState(
    override val isLoading: Boolean = true,
    override val endReached: Boolean = false,
    override val moreProductLoading: Boolean = true,
    override val productPairs: List<Pair<MainProductModel, MainProductModel>> = listOf(),
    override val topBanners: List<BaseBannerModel> = listOf(),
) : ProductListViewState()

/*
 * Picks the banner type from whether the search response has goods, then takes banners from the
 * cache under a query-and-type key, or fetches and caches them.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.models.banners.BannerTypeParam
import unnamed.ComposeErrors

internal suspend fun SearchGoodsViewModel.loadBanners(response: PagedListContainerResponse) {
    // A null result counts as empty, so EmptySearch is chosen.
    val hasGoods = response.result?.isNotEmpty() == true
    val type = if (hasGoods) BannerTypeParam.Search else BannerTypeParam.EmptySearch
    val key = ComposeErrors.composeKey(viewState.value.query, type.name)
    cache[key]?.let {
        updateState(viewState.value.copy(banners = it))
        return
    }
    val banners = bannerRepository.getBanners(type, viewState.value.query)
    updateState(getCurrentState().copy(banners = banners))
    cache[key] = banners
}

/*
 * Loads SearchThrough banners into the suggestion field, reusing cached ones stored under a key
 * built from the query and a fixed label.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.domain.core.models.banners.BannerTypeParam
import unnamed.ComposeErrors

internal suspend fun SearchGoodsViewModel.loadThroughBanners() {
    val state = getCurrentState()
    val key = ComposeErrors.composeKey(state.query, "SearchThrough")
    cache[key]?.let {
        updateState(viewState.value.copy(suggestion = it))
        return
    }
    val banners = bannerRepository.getBanners(BannerTypeParam.SearchThrough, viewState.value.query)
    updateState(getCurrentState().copy(suggestion = banners))
    // Cached only after the fetch returns, so a thrown failure leaves no entry.
    cache[key] = banners
}

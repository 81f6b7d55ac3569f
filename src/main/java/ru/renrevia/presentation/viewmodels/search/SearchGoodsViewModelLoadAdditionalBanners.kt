/*
 * Requests search banners, choosing the empty-search type when the result list is null or empty,
 * keyed by the current query.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.domain.core.models.banners.BannerTypeParam

/**
 * Load banners
 */
internal suspend fun SearchGoodsViewModel.loadAdditionalBanners(data: PagedListContainerResponse) {
    val bannerTypeParam = if (!data.result.isNullOrEmpty()) {
        BannerTypeParam.Search
    } else {
        BannerTypeParam.EmptySearch
    }
    // The returned banners are not used here.
    bannerRepository.getBanners(
        bannerTypeParam = bannerTypeParam,
        bannerId = state.value.query
    )
}

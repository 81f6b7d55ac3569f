/*
 * Requests posters for the current query. The search banner type is used when the response has
 * results, and the empty-search type when results are null or empty.
 */
package ru.renrevia.feature.search.presentation.viewmodel

import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.BannerTypeParam

internal suspend fun SearchGoodsViewModel.loadAdditionalBanners(response: PagedListContainerResponse) {
  val bannerParam =
    if (!response.result.isNullOrEmpty()) BannerTypeParam.Search
    else BannerTypeParam.EmptySearch
  val q = state.value.query
  bannerRepository.getPosters(bannerParam, q)
}

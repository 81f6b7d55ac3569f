package ru.renrevia.feature.search.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.data.model.PagedListContainerResponse
import ru.renrevia.feature.core.domain.model.AnalyticsInfoPages
import ru.renrevia.feature.core.domain.model.BannerTypeParam
import ru.renrevia.feature.core.domain.model.ProductMediaContent
import ru.renrevia.feature.core.domain.model.toShortProductModel
import ru.renrevia.feature.core.domain.repository.IBannerRepository
import ru.renrevia.feature.core.domain.usecase.SendShowAdvMediaAnalyticsUseCase
import ru.renrevia.feature.core.domain.usecase.ShowAdvMediaAnalyticsParams
import ru.renrevia.feature.search.domain.model.HorizontalSearchListTypeEnum
import ru.renrevia.feature.search.domain.model.SearchViewState
import ru.renrevia.feature.search.domain.repository.ISearchRepository
import ru.renrevia.utils.pagination.PaginationSource
import ru.renrevia.utils.pagination.PagingResult

class SearchGoodsViewModel(
    private val paginator: PaginationSource,
    private val bannerRepository: IBannerRepository,
    private val searchRepository: ISearchRepository,
    private val sendShowAdvMediaAnalyticsUseCase: SendShowAdvMediaAnalyticsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(SearchViewState())
    val state: StateFlow<SearchViewState> = _state.asStateFlow()

    // Banners already loaded, keyed by query and banner type
    private val cache = mutableMapOf<String, List<BannerModel>>()

    private fun onPagingResult(result: PagingResult) {
        // The whole product list is replaced by the paginator's items, sorted by merchandise name,
        // and both loading flags are cleared.
        _state.value = _state.value.copy(
            isLoading = false,
            isPageLoading = false,
            productPairs = result.items.sortedWith { a, b ->
                a.getOrderData().merchandiseName.compareTo(b.getOrderData().merchandiseName)
            },
            endReached = result.endReached,
            filterCount = result.totalCount
        )
    }

    private fun loadSearchGoods() {
        viewModelScope.launch {
            paginator.loadNextItems()
        }
    }

    private fun loadThroughBanners() {
        viewModelScope.launch {
            val currentState = _state.value
            val cacheKey = "${currentState.query}_SearchThrough"

            // A cached list is reused without a request, even when it is empty. So each query
            // fetches through banners at most once while this view model lives.
            cache[cacheKey]?.let { cachedList ->
                _state.value = _state.value.copy(throughBanners = cachedList)
                return@launch
            }

            val banners = bannerRepository.getPosters(BannerTypeParam.SearchThrough, _state.value.query)
            // State is read again after the suspending call, so fields changed in the meantime are
            // kept.
            _state.value = _state.value.copy(throughBanners = banners)
            cache[cacheKey] = banners
        }
    }

    private fun loadBanners(response: PagedListContainerResponse) {
        viewModelScope.launch {
            // A null result counts as empty and selects EmptySearch. The banner type is part of
            // the cache key, so "aspirin" keeps separate entries, "aspirin_Search" and
            // "aspirin_EmptySearch".
            val bannerType = if (response.result?.isNotEmpty() == true)
                BannerTypeParam.Search else BannerTypeParam.EmptySearch

            val cacheKey = "${_state.value.query}_${bannerType.name}"

            cache[cacheKey]?.let { cachedList ->
                _state.value = _state.value.copy(banners = cachedList)
                return@launch
            }

            val banners = bannerRepository.getPosters(bannerType, _state.value.query)
            // State is read again after the suspending call, so fields changed in the meantime are
            // kept.
            _state.value = _state.value.copy(banners = banners)
            cache[cacheKey] = banners
        }
    }

    private fun loadRecommendation() {
        viewModelScope.launch {
            val result = searchRepository.loadUserRecommendation(0, 10)
            // A failed request gives null here. Like an empty list, it falls through to the
            // monthly rating.
            val response = result.getOrNull()
            if (response != null && response.result.isNotEmpty()) {
                val productModels = response.result.map { it.toShortProductModel() }
                _state.value = _state.value.copy(
                    horizontalListGoods = productModels,
                    horizontalListType = HorizontalSearchListTypeEnum.UserRecommendation
                )
            } else {
                // No personal recommendations: show the monthly rating instead
                loadMonthlyRating()
            }
        }
    }

    private fun onMediaSelected(content: ProductMediaContent) {
        viewModelScope.launch {
            sendShowAdvMediaAnalyticsUseCase(
                ShowAdvMediaAnalyticsParams(
                    content,
                    AnalyticsInfoPages.SEARCH,
                )
            )
        }
    }

    private fun onHorizontalMediaSelected(content: ProductMediaContent) {
        viewModelScope.launch {
            // This sends the same analytics event as onMediaSelected, with the request URL added
            // as referrer.
            val referrer = getRequestUrl()
            sendShowAdvMediaAnalyticsUseCase(
                ShowAdvMediaAnalyticsParams(
                    content,
                    AnalyticsInfoPages.SEARCH,
                    referrer = referrer,
                )
            )
        }
    }

}

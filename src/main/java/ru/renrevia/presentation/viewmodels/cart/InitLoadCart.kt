/*
 * Loads all cart-screen data in parallel and publishes it as one state. Six async loads start
 * together inside coroutineScope. Each is awaited and stored on the view model, and a failed
 * result falls back to null or an empty list. Recommended goods load afterwards, followed by
 * banner scrolling, the state update and clearing the loading flag.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import ru.renrevia.domain.cart.mappers.toDomain
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.feature.core.domain.model.toShortProductModel

internal suspend fun CartViewModelKmm.initLoadCart() {
    coroutineScope {
        val loadCart = async { loadCart() }
        val loadAnnouncements = async {
            loadAnnouncements()
        }
        val loadWeekends = async { loadWeekendProducts() }
        val loadCityDeferred = async { loadCity() }
        val loadBannersDeferred = async { getCartBannerUseCase.loadBanners() }
        val loadRecentlyGoods = async { loadRecentlyGoods() }
        cityModel = loadCityDeferred.await()
        // The whole list is kept as long as at least one day is a weekend
        weekendModels = loadWeekends.await()
            .getOrNull()?.map { it.toDomain() }.orEmpty()
            .let { models -> if (models.filter { it.isWeekend() }.isEmpty()) emptyList() else models }
        announcementModel = loadAnnouncements.await().getOrNull()?.toDomain()
        cartModel = loadCart.await().getOrNull()?.toDomain()
        bannerModel = bannerModel.copy(banners = loadBannersDeferred.await())
        recentlyGoods = loadRecentlyGoods.await()
            .getOrNull()?.items?.map { it.toShortProductModel() }.orEmpty()
        // This load starts only after the six awaits above, so it runs on its own rather than
        // alongside them; its deferred value may be null, hence the extra safe call.
        val loadRecommended = async { loadRecommendedGoods() }
        recommendedGoods = loadRecommended.await()
            ?.getOrNull()?.map { it.toShortProductModel() }.orEmpty()
        // Scrolling needs two or more banners. The old job is cancelled first so only one scroller
        // runs, and the new one goes into viewModelScope, so this function does not wait for it.
        if (bannerModel.banners.size > 1) {
            onPauseJob?.cancel()
            onPauseJob = viewModelScope.launch { autoBannerScrolling() }
        }
        updateCartState()
        _loadingState.getAndUpdate { false }
    }
}

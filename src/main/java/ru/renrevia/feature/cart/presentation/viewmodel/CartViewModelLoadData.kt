package ru.renrevia.feature.cart.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import ru.renrevia.feature.cart.domain.model.CartInfoModel
import ru.renrevia.feature.core.domain.model.WeekendModel
import ru.renrevia.feature.core.domain.model.toShortProductModel

/**
 * Every load runs as a child of this scope; this returns only after all of them are awaited and
 * the loading flags are cleared.
 */
internal suspend fun CoroutineScope.loadCartData(viewModel: CartViewModel) {
    viewModel.cancelAllUpdates()

    // Start cart first — recommendations need cartResponse
    val cartResponseDeferred = async { viewModel.loadCartResponseDeferred() }

    // Start independent data loading in parallel with cart
    val announcementDeferred = async { viewModel.loadAnnouncement() }
    val weekendsDeferred = async { viewModel.loadWeekends() }
    val userCityDeferred = async { viewModel.loadUserCity() }
    val bannersDeferred = async { viewModel.loadBanners() }
    val betterOfferDeferred = async { viewModel.loadRecentlyViewed() }

    // Wait for cart to finish, then start recommendations
    val cartResponse = cartResponseDeferred.await()
    // Recommendations start only once the cart is loaded, but still overlap with the other loads
    // that are running.
    val recommendedDeferred = async { viewModel.loadRecommended(cartResponse) }

    // Set cart state before the remaining data arrives
    viewModel.fillAmounts(cartResponse)

    // Build info and store it with compare-and-set, retrying on concurrent change
    val flow = viewModel.cartInfoState
    while (true) {
        val current = flow.value
        // Awaiting again on retry is safe: completed deferreds return the same result
        val newInfo = CartInfoModel(
            cartResponse = cartResponse,
            announcementResponse = announcementDeferred.await().getOrNull(),
            weekends = weekendsDeferred.await().getOrNull()?.map {
                // A missing text becomes empty and a missing flag becomes false, so such entries
                // are kept rather than dropped.
                WeekendModel(it.text ?: "", it.date, it.isWeekend ?: false)
            },
            userCity = userCityDeferred.await(),
            banners = bannersDeferred.await(),
            recently = betterOfferDeferred.await().getOrNull()?.result?.map {
                it.toShortProductModel()
            },
            recommended = recommendedDeferred.await()?.getOrNull()?.map {
                it.toShortProductModel()
            },
        )
        // The new model never reads current, so a retry rebuilds identical data.
        if (flow.compareAndSet(current, newInfo)) break
    }

    // Batch both flag changes into one StateFlow emission
    viewModel.state.value = viewModel.state.value.copyWithLoading(
        isLoading = false,
        isRefreshing = false
    )
}

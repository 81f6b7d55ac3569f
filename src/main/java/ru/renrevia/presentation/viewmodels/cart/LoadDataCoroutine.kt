/*
 * Loads the cart data. It cancels the view model's running jobs, then fetches the cart. Next it
 * starts six loads at once in the given scope and writes their awaited results into cartState.
 * Last, it clears the loading and refreshing flags.
 */
package ru.renrevia.presentation.viewmodels.cart

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import ru.renrevia.domain.core.models.toDomain
import ru.renrevia.feature.core.domain.model.toShortProductModel

internal class LoadDataCoroutine(
    private val viewModel: CartViewModel,
) {
    suspend operator fun invoke(
        scope: CoroutineScope,
    ) {
        // очищаем джобы
        viewModel.cancelAllJobs()

        // грузим корзину
        val cartResponse = viewModel.cartLoadUseCase(Unit).getOrNull()

        // Параллельно загружаем все данные
        val announcementResponse = scope.async { loadAnnouncementResponse(viewModel) }
        val weekends = scope.async { loadWeekends(viewModel) }
        val userCity = scope.async { loadUserCity(viewModel) }
        val banners = scope.async { loadBanners(viewModel) }
        val recently = scope.async { loadRecentlyViewed(viewModel) }
        // This load starts only after the cart fetch returns, because it needs cartResponse; if
        // that fetch fails, getOrNull passes null here.
        val recommended = scope.async { loadRecommended(viewModel, cartResponse) }

        // заполняем стейт
        viewModel.fillInitialAmounts(cartResponse)

        // Each await suspends until its load finishes. Results read through getOrNull become null
        // on failure, so a failed load leaves only its own field empty.
        viewModel.cartState.update { cartInfo ->
            cartInfo.copy(
                cartResponse = cartResponse,
                orderTsOnTheway = announcementResponse.await().getOrNull(),
                fastestDeliveryTiming = weekends.await().getOrNull()?.map { it.toDomain() },
                userCityName = userCity.await(),
                banners = banners.await(),
                recentlyViewed = recently.await().getOrNull()?.result?.map { it.toShortProductModel() },
                recentlyBoughtTogether = recommended.await()?.getOrNull()?.map { it.toShortProductModel() }
            )
        }

        // The flags are cleared only after cartState holds every awaited result.
        viewModel.updateState(
            viewModel.state.value.copy(
                isLoading = false,
                isRefreshing = false
            )
        )
    }
}

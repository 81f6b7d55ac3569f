package ru.renrevia.androidApp.feature.allrecommendations.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.productslist.ProductListScreenView
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.allrecommendations.domain.model.AllRecommendationsScreenEvent
import ru.renrevia.feature.allrecommendations.domain.model.AllRecommendationsViewState

/**
 * Stateless recommendations list: every user action is wrapped in an AllRecommendationsScreenEvent
 * and handed to onEvent, nothing is handled here.
 */
@Composable
fun AllRecommendationGoodsScreenView(
    state: StateFlow<AllRecommendationsViewState>,
    onEvent: (AllRecommendationsScreenEvent) -> Unit,
) {
    // Delegated read of the collected state; the screen content depends only on this value.
    val currentState by state.collectAsMutableState()

    // Filter sending and reset always pass fixed variants (Get(), All). The list's discount toggle
    // forwards only the checked value, with isNeedCheckDiscountFromAllProducts always false. Other
    // events pass through onEventFlow unchanged.
    ProductListScreenView(
        state = currentState,
        title = stringResource(R.string.all_recommendations_title),
        onCatalogClick = { onEvent(AllRecommendationsScreenEvent.OnCatalogClick) },
        onSendFilters = { onEvent(AllRecommendationsScreenEvent.SendFilters.Get()) },
        onUnselectFilters = { onEvent(AllRecommendationsScreenEvent.OnUnselectFilter.All) },
        onReloadList = { onEvent(AllRecommendationsScreenEvent.LoadTopByFilter.WithSwipeRefresh(it)) },
        onProductCardClick = { onEvent(AllRecommendationsScreenEvent.OnProductCardClick(it)) },
        onActionClick = { onEvent(AllRecommendationsScreenEvent.OnCartRequest(it)) },
        onAddToFavorites = { onEvent(AllRecommendationsScreenEvent.OnAddToFavoritesClick(it)) },
        onChangeProductCount = { onEvent(AllRecommendationsScreenEvent.OnChangeProductCountClick(it)) },
        onChangeUnselectProductsOnList = { first, second ->
            onEvent(AllRecommendationsScreenEvent.OnUnselectFilter.OneProduct(first, second))
        },
        onChangeDiscountFilterOnList = {
            onEvent(
                AllRecommendationsScreenEvent.ChangeSelectDiscountFilter(
                    isNeedCheckDiscountFromAllProducts = false,
                    checked = it,
                ),
            )
        },
        onEventFlow = { onEvent(it) },
    )
}

/*
 * Connects the recommendations state and its event sink to the shared ProductListScreenView. The
 * StateFlow is collected into Compose state that flows down as currentState. Every user action
 * flows back up as one AllRecommendationsScreenEvent through onEvent, which is the view's only way
 * to reach the ViewModel.
 */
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

@Composable
fun AllRecommendationGoodsScreenView(
    state: StateFlow<AllRecommendationsViewState>,
    onEvent: (AllRecommendationsScreenEvent) -> Unit,
) {
    // Through the by delegate, each read of currentState yields the latest collected value, so a
    // new emission reaches ProductListScreenView when it recomposes.
    val currentState by state.collectAsMutableState()

    // Callbacks without arguments send fixed events, and the rest wrap their argument. The
    // favourite callback reorders its pair (isFavorite, product) to fit
    // ToggleFavoriteClick(product, isFavorite).
    ProductListScreenView(
        state = currentState,
        title = stringResource(R.string.all_recommendations_title),
        onBackClick = { onEvent(AllRecommendationsScreenEvent.OnBackClick) },
        onLoadNextPage = { onEvent(AllRecommendationsScreenEvent.LoadNextPage) },
        onProductClick = { onEvent(AllRecommendationsScreenEvent.OnProductClick(it)) },
        onSelectProductClick = { onEvent(AllRecommendationsScreenEvent.SelectProductClick(it)) },
        onAddToCartClick = { onEvent(AllRecommendationsScreenEvent.AddToCartClick(it)) },
        onOpenCartClick = { onEvent(AllRecommendationsScreenEvent.OpenCartClick) },
        onSubscribeClick = { onEvent(AllRecommendationsScreenEvent.SubscribeClick(it)) },
        onUnsubscribeClick = { onEvent(AllRecommendationsScreenEvent.UnsubscribeClick(it)) },
        onToggleFavoriteClick = { isFavorite, product ->
            onEvent(AllRecommendationsScreenEvent.ToggleFavoriteClick(product, isFavorite))
        },
        onMediaSelected = { onEvent(AllRecommendationsScreenEvent.OnMediaSelected(it)) },
        onAdvInfoClick = { onEvent(AllRecommendationsScreenEvent.OnAdvInfoClick(it)) },
    )
}

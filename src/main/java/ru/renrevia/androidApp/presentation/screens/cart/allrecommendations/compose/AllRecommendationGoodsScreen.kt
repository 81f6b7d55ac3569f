/*
 * Connects the view model to the stateless recommendations view: the model's mutable state is
 * passed down as a read-only flow, and LoadMore is the only event that reaches the model.
 */
package ru.renrevia.androidApp.presentation.screens.cart.allrecommendations.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.asStateFlow
import ru.renrevia.presentation.viewmodels.cart.AllRecommendationGoodsViewModel

@Composable
fun AllRecommendationGoodsScreen(model: AllRecommendationGoodsViewModel = viewModel()) {
    val viewStateFlow = model.viewState.asStateFlow()
    // All other events, including BackClicked and GoodClicked, are ignored here.
    AllRecommendationGoodsView(viewStateFlow) { if (it is RecommendationEvent.LoadMore) model.loadMore() }
}

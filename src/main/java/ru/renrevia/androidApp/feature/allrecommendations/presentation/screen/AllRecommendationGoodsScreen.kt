/*
 * Entry composable for the recommendations list: it gets its ViewModel from Koin, passes the state
 * on as a StateFlow and sends every UI event straight to onEvent.
 */
package ru.renrevia.androidApp.feature.allrecommendations.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.androidx.compose.koinViewModel
import ru.renrevia.androidApp.feature.allrecommendations.presentation.view.AllRecommendationGoodsScreenView
import ru.renrevia.feature.allrecommendations.presentation.viewmodel.AllRecommendationGoodsViewModel

@Composable
fun AllRecommendationGoodsScreen(
    model: AllRecommendationGoodsViewModel = koinViewModel(),
) {
    // asStateFlow hands the view a read-only wrapper, so the view can observe the state but cannot
    // set it.
    val state = model.state.asStateFlow()
    AllRecommendationGoodsScreenView(
        state = state,
        onEvent = model::onEvent,
    )
}

/*
 * Obtains a Koin view model built with the review route, collects its state flow into the view and
 * forwards the view's actions to onEvent.
 */
package ru.renrevia.androidApp.feature.autodestreview.presentation.screen

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.autodestreview.presentation.view.AutoDestReviewScreenView
import ru.renrevia.feature.autodestreview.presentation.viewmodel.AutoDestReviewViewModel
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun AutoDestReviewScreen(
    review: Route.PharmacyReview,
    model: AutoDestReviewViewModel = koinViewModel { parametersOf(review) },
) {
    val state by model.state.collectAsState()
    AutoDestReviewScreenView(state = state, onAction = model::onEvent)
    // Intercepts the system back press while this screen is shown and routes it to CommonNavigator
    // instead of the default activity behaviour.
    BackHandler { CommonNavigator.navigateBack() }
}

/*
 * Connects the claim review view model to its stateless view: Koin builds the model with the claim
 * route as its parameter, and every view event goes back to onEvent.
 */
package ru.renrevia.androidApp.feature.claimreview.presentation.screen

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.asStateFlow

import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import ru.renrevia.androidApp.feature.claimreview.presentation.view.ClaimReviewScreenView
import ru.renrevia.feature.claimreview.presentation.viewmodel.ClaimReviewViewModel
import ru.renrevia.feature.core.domain.navigation.Route

@Composable
fun ClaimReviewScreen(
    claim: Route.SendClaim,
    model: ClaimReviewViewModel = koinViewModel { parametersOf(claim) },
) {
    ClaimReviewScreenView(
        state = model.state.asStateFlow(),
        onEvent = model::onEvent
    )
}

/*
 * Connects the survey route to its screen: the view model comes from Koin with the route passed as
 * its parameter. Its state flow is collected as Compose state and rendered by the view, and every
 * user event is forwarded back to the view model's onEvent.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.ordersurvey.presentation.view.OrderSurveyView
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.ordersurvey.presentation.viewmodel.OrderSurveyViewModel

@Composable
fun OrderSurveyScreen(
    survey: Route.OrderSurvey,
    model: OrderSurveyViewModel = koinViewModel { parametersOf(survey) },
) {
    val state by model.state.collectAsState()
    OrderSurveyView(
        state = state,
        onEvent = model::onEvent,
    )
}

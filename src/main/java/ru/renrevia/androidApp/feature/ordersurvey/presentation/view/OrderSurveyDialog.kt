/*
 * Connects the order survey view to its view model, which Koin supplies by default, passing the
 * observed state down and sending events back through obtainEvent.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import ru.renrevia.feature.ordersurvey.presentation.viewmodel.OrderSurveyViewModel

@Composable
fun OrderSurveyDialog(
    model: OrderSurveyViewModel = koinViewModel(),
) {
    // Each new value from the state flow recomposes the view.
    val state by model.state.collectAsState()

    OrderSurveyView(
        state = state,
        onEvent = model::obtainEvent,
    )
}

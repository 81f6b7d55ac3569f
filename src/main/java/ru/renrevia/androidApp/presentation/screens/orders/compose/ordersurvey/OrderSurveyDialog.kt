/*
 * Connects OrderSurveyViewModel to OrderSurveyView, passing the model's state down and sending
 * user events back to obtainEvent.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.renrevia.presentation.viewmodels.orders.OrderSurveyViewModel

@Composable
fun OrderSurveyDialog(model: OrderSurveyViewModel = viewModel()) {
    // Recomposes the view each time the state flow emits.
    val state by model.state.collectAsState()
    OrderSurveyView(state,model::obtainEvent)
}

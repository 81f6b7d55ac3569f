/*
 * Hosts the order picker for the feedback help flow: it gets a view model created with the route,
 * reads the selected order and the order list from its state, and turns the picker's callbacks
 * into screen events.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.feedbackhelp.presentation.view.ChooseOrderScreen
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackChooseOrderScreenEvent
import ru.renrevia.feature.feedbackhelp.presentation.viewmodel.FeedbackChooseOrderViewModel

@Composable
fun FeedbackChooseOrderScreen(
    route: Route.FeedbackChooseOrder,
    viewModel: FeedbackChooseOrderViewModel = koinViewModel(
        parameters = { parametersOf(route) }),
) {
    val state by viewModel.state.collectAsMutableState()
    val selectedOrder = state.selected
    val ordersList = state.ordersList

    // The first element of the picked pair is the selection type; when its second element is null,
    // orEmpty sends an empty id instead of null.
    ChooseOrderScreen(
        selected = selectedOrder,
        orders = ordersList,
        onOrderSelected = { viewModel.handleEvent(FeedbackChooseOrderScreenEvent.ChooseClick(it.first, it.second?.id.orEmpty())) },
        onClose = { viewModel.handleEvent(FeedbackChooseOrderScreenEvent.Close) }
    )
}

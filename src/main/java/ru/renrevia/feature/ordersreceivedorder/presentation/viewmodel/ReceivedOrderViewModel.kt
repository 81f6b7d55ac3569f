/*
 * Shows a received order from the values carried in its route and turns each dialog event into a
 * navigation call. The state starts with placeholder values, and init replaces them with the
 * route's order id, vits amount and code flag.
 */
package ru.renrevia.feature.ordersreceivedorder.presentation.viewmodel

import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.ordersreceivedorder.domain.model.ReceivedOrderScreenAction
import ru.renrevia.feature.ordersreceivedorder.domain.model.ReceivedOrderScreenEvent
import ru.renrevia.feature.ordersreceivedorder.domain.model.ReceivedOrderViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ReceivedOrderViewModel(
    private val route: Route.ReceivedOrder
) : BaseSharedViewModel<ReceivedOrderViewState, ReceivedOrderScreenAction, ReceivedOrderScreenEvent>(
    initialState = ReceivedOrderViewState(
        orderId = "",
        vitsAmount = 0,
        isCodeEntered = false
    )
) {

    init {
        state.value = state.value.copy(
            orderId = route.orderId,
            vitsAmount = route.vitsAmount,
            isCodeEntered = route.isCodeEntered
        )
    }

    override fun onEvent(event: ReceivedOrderScreenEvent) {
        when (event) {
            ReceivedOrderScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            ReceivedOrderScreenEvent.GoToMyVits -> CommonNavigator.navigate(Route.MyVitamins, true)
            // The receive route is rebuilt from the incoming route rather than from state, because
            // plannedVitaminsCredited is carried only in the route.
            ReceivedOrderScreenEvent.OpenReceiveOrderAgain -> CommonNavigator.navigate(
                Route.ReceiveOrder(route.orderId, route.vitsAmount, route.plannedVitaminsCredited), true
            )
        }
    }
}

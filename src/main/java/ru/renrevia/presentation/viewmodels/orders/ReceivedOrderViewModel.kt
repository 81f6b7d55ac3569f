/*
 * Fills the screen shown after an order is received with its orderId, vitsAmount and
 * isCodeEntered. These come once, at construction, from the ReceivedOrder route arguments.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.domain.orders.models.receivedorder.ReceivedOrderScreenAction
import ru.renrevia.domain.orders.models.receivedorder.ReceivedOrderScreenEvent
import ru.renrevia.domain.orders.models.receivedorder.ReceivedOrderViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ReceivedOrderViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<ReceivedOrderViewState, ReceivedOrderScreenAction, ReceivedOrderScreenEvent>(
        initialState = ReceivedOrderViewState(),
    ) {

    /**
     * Decoded when the view model is created, which requires navigation to have used
     * Route.ReceivedOrder.
     */
    private val receivedOrder = savedStateHandle.toRoute<Route.ReceivedOrder>()

    init {
        // isCodeEntered tells the screen whether a receive code was submitted on the previous
        // step.
        updateState {
            it.copy(
                orderId = receivedOrder.orderId,
                vitsAmount = receivedOrder.vitsAmount,
                isCodeEntered = receivedOrder.isCodeEntered
            )
        }
    }
}

/*
 * Drives the order-receiving screen. Construction copies orderId, vitsAmount and
 * plannedVitaminsCredited from the ReceiveOrder route into state. receiveOrder then sends the
 * order id and the entered receive code to the order repository. On success it posts events on the
 * EventBus and navigates to the received-order screen. On failure it writes an error into state,
 * and both outcomes lower isBtnLoading.
 */
package ru.renrevia.presentation.viewmodels.orders

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.domain.orders.models.receiveorder.ReceiveOrderScreenAction
import ru.renrevia.domain.orders.models.receiveorder.ReceiveOrderScreenEvent
import ru.renrevia.domain.orders.models.receiveorder.ReceiveOrderViewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.search.ISearchVoiceAndBarcodeManager
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ReceiveOrderViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<ReceiveOrderViewState, ReceiveOrderScreenAction, ReceiveOrderScreenEvent>(
        initialState = ReceiveOrderViewState(),
    ) {
    /**
     * Repository through which receiveOrder confirms the order.
     */
    private val orderRepository = Inject.instance<IOrderRepository>()
    private val searchVoiceAndBarcodeManager = Inject.instance<ISearchVoiceAndBarcodeManager>()

    init {
        // Decodes the navigation arguments, so this screen must have been opened with
        // Route.ReceiveOrder.
        val orderIdArgs = savedStateHandle.toRoute<Route.ReceiveOrder>()
        updateState {
            it.copy(
                orderId = orderIdArgs.orderId,
                vitsAmount = orderIdArgs.vitsAmount,
                plannedVitaminsCredited = orderIdArgs.plannedVitaminsCredited
            )
        }
    }

    fun receiveOrder() {
        viewModelScope.launch {
            // Loading is raised before the request starts, so the button shows progress for the
            // whole suspended call.
            updateState { it.copy(isBtnLoading = true) }
            // The id and code are read at launch and passed to confirmOrder, with the code going
            // in as confirmAlfaPrice.
            val orderId = state.value.orderId
            val receiveCode = state.value.receiveCode
            orderRepository.confirmOrder(orderId = orderId, confirmAlfaPrice = receiveCode)
                .onSuccess {
                    updateState { it.copy(isBtnLoading = false) }
                    // The vits detail reload is only requested when a code was entered; for
                    // example, code "1234" sends both events, while an empty code sends only the
                    // success event.
                    if (state.value.receiveCode.isNotEmpty()) {
                        EventBus.send(GlobalEvent.ReloadVitsDetailInfo)
                    }
                    // This event is sent before navigating, so listeners learn the order id before
                    // this screen is replaced.
                    EventBus.send(GlobalEvent.ReceiveOrderSuccessEvent(state.value.orderId))
                    // isCodeEntered uses the same emptiness test as the reload check above, so the
                    // next screen agrees with whether a reload was requested.
                    CommonNavigator.navigate(
                        Route.ReceivedOrder(
                            vitsAmount = state.value.vitsAmount,
                            orderId = state.value.orderId,
                            plannedVitaminsCredited = state.value.plannedVitaminsCredited,
                            isCodeEntered = state.value.receiveCode.isNotEmpty()
                        ), true
                    )
                }.onFailure {
                    // A failure that converts to a response error clears loading and the
                    // entered-code flag; a missing alert message gives an empty error string. An
                    // auth or ban failure, which toResponseError leaves unshown, only clears
                    // loading.
                    it.toResponseError()?.let { error ->
                        updateState {
                            it.copy(
                                error = error.alertError?.message.orEmpty(),
                                isBtnLoading = false,
                                isBtnEnabled = false
                            )
                        }
                    } ?: updateState { it.copy(isBtnLoading = false) }
                }
        }
    }
}

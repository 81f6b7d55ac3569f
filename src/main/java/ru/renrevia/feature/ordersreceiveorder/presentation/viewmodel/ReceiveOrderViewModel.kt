/*
 * Drives the order-receive dialog: it seeds its state from the route, updates the receive code
 * from typing or scanning, and confirms the order through the repository. State lives in the base
 * class's `state.value`, and each handler replaces it with a copy. On success it broadcasts global
 * events and navigates to the received-order route. On failure it shows an error or just stops the
 * spinner.
 */
package ru.renrevia.feature.ordersreceiveorder.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.orders.domain.repository.IOrderRepository
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderScreenAction
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderScreenEvent
import ru.renrevia.feature.ordersreceiveorder.domain.model.ReceiveOrderViewState
import ru.renrevia.ktor.toResponseError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent
import ru.renrevia.utils.managers.barcodescanner.IBarcodeScanner
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class ReceiveOrderViewModel(
    order: Route.ReceiveOrder,
    private val orderRepository: IOrderRepository,
    private val barcodeScanner: IBarcodeScanner,
): BaseSharedViewModel<ReceiveOrderViewState, ReceiveOrderScreenAction, ReceiveOrderScreenEvent>(
    ReceiveOrderViewState(
        orderId = "",
        receiveCode = "",
        vitsAmount = 0,
        error = "",
        plannedVitaminsCredited = "",
        isBtnLoading = false,
        isBtnEnabled = false
    )
) {
    /**
     * The initial state uses blank placeholders, and the route's values overwrite three of them
     * here. `receiveCode` stays empty, so the button starts disabled.
     */
    init {
        state.value = state.value.copy(
            orderId = order.orderId,
            vitsAmount = order.vitsAmount,
            plannedVitaminsCredited = order.plannedVitaminsCredited
        )
    }

    override fun onEvent(event: ReceiveOrderScreenEvent) {
        // A code edit clears any earlier server error and enables the button only for non-empty
        // text. For example, deleting back to "" disables it again.
        when (event) {
            ReceiveOrderScreenEvent.CloseDialog -> CommonNavigator.navigateBack()
            is ReceiveOrderScreenEvent.ReceiveCodeChanged ->
                state.value = state.value.copy(receiveCode = event.code, error = "", isBtnEnabled = event.code.isNotEmpty())
            ReceiveOrderScreenEvent.ReceiveOrder -> receiveOrder()
            // The code is cleared before confirming, so the request sends an empty code. The
            // success path then skips `ReloadVitsDetailInfo` and reports `isCodeEntered` as false.
            ReceiveOrderScreenEvent.ReceiveOrderWithoutCode -> {
                state.value = state.value.copy(receiveCode = "")
                receiveOrder()
            }
            // A callback is registered on every scanner click. A null scan is ignored, and a real
            // code goes through the same `ReceiveCodeChanged` path as typing.
            ReceiveOrderScreenEvent.OnScannerClick -> barcodeScanner.setBarcodeCallback { code ->
                if (code != null) onEvent(ReceiveOrderScreenEvent.ReceiveCodeChanged(code))
            }
        }
    }

    /**
     * The order id and code are read from the state when the coroutine runs, not when the event
     * arrives.
     */
    fun receiveOrder() {
        viewModelScope.launch {
            // The spinner turns on before the request, and both the success and failure branches
            // turn it off.
            state.value = state.value.copy(isBtnLoading = true)
            orderRepository.confirmOrder(
                orderId = state.value.orderId,
                confirmAlfaPrice = state.value.receiveCode
            )
                .onSuccess {
                    state.value = state.value.copy(isBtnLoading = false)

                    // Only a typed or scanned code triggers the reload event. The same non-empty
                    // test sets `isCodeEntered` below.
                    if (state.value.receiveCode.isNotEmpty()) {
                        EventBus.send(GlobalEvent.ReloadVitsDetailInfo)
                    }

                    EventBus.send(
                        GlobalEvent.ReceiveOrderSuccessEvent(state.value.orderId)
                    )

                    CommonNavigator.navigate(
                        Route.ReceivedOrder(
                            vitsAmount = state.value.vitsAmount,
                            orderId = state.value.orderId,
                            plannedVitaminsCredited = state.value.plannedVitaminsCredited,
                            isCodeEntered = state.value.receiveCode.isNotEmpty()
                        ),
                        true
                    )
                }
                .onFailure {
                    // A recognised response error shows its alert message (empty text if missing)
                    // and disables the button; an auth or ban failure, which toResponseError
                    // leaves unshown, only stops the spinner.
                    it.toResponseError()?.let {
                        state.value = state.value.copy(
                            error = it.alertError?.message ?: "",
                            isBtnLoading = false,
                            isBtnEnabled = false
                        )
                    } ?: run {
                        state.value = state.value.copy(isBtnLoading = false)
                    }
                }
        }
    }
}

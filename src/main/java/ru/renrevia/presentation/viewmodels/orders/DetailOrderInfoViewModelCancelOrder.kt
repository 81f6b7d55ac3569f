/*
 * Cancels the current order through the repository and acts on the checked HTTP result. Success
 * reloads the order, posts a reload event for that order id and opens the success dialog.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenAction
import ru.renrevia.ktor.checkHttpResult
import ru.renrevia.ktor.extractHttpError
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

private suspend fun DetailOrderInfoViewModel.cancelOrder() = orderRepository.cancelOrder(
    id = stateFlow.value.orderId
).checkHttpResult().fold(
    onSuccess = {
        loadOrder()
        EventBus.post(GlobalEvent.ReloadOrderAfterCancelOrder(orderId = stateFlow.value.orderId))
        sendAction(OrderDetailScreenAction.OpenSuccessCancelOrderDialog)
    },
    onFailure = {
        extractHttpError(it)?.let {
            // The cancel loading flag is cleared only when extractHttpError yields a value; when
            // it yields null, the flag stays as it was.
            updateState {
               copy(showCancelOrderLoading = false)
            }
        }
    }
)

/*
 * Sends a repository request for the current order and acts on the checked HTTP result. On success
 * it closes the dialog and screen, posts events that reload the order list and show a success
 * snackbar, then navigates back.
 */
package ru.renrevia.presentation.viewmodels.orders

import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailScreenAction
import ru.renrevia.ktor.checkHttpResult
import ru.renrevia.ktor.extractHttpError
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.utils.events.EventBus
import ru.renrevia.utils.events.GlobalEvent

private suspend fun DetailOrderInfoViewModel.deleteOrder() = orderRepository.cancelOrder(
    orderId = stateFlow.value.orderId
).checkHttpResult().fold(
    onSuccess = {
        sendAction(OrderDetailScreenAction.CloseDeleteOrderDialogAndScreen)
        EventBus.post(GlobalEvent.ReloadOrderListAfterDeleteEvent(orderId = stateFlow.value.orderId))
        EventBus.post(GlobalEvent.ShowSuccessSnackbarAfterDeleteOrderEvent)
        CommonNavigator.navigateBack()
    },
    onFailure = {
        extractHttpError(it)?.let {
            // The delete loading flag is reset only when extractHttpError yields a value; a null
            // result leaves it set.
            updateState {
               copy(showDeleteOrderLoading = false)
            }
        }
    }
)

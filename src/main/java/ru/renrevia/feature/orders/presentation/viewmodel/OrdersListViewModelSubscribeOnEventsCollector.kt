/*
 * Applies app-wide events to the orders list held in the view model's data container. Each handled
 * event rewrites the container through an atomic update, and the new value then reaches the view
 * through the container-update subscription. A null container stays null, and a null orders list
 * becomes an empty one. Events of any other type are ignored.
 */
package ru.renrevia.feature.orders.presentation.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.utils.events.GlobalEvent

internal class OrdersListViewModelSubscribeOnEventsCollector(
    private val viewModel: OrdersListViewModel
) : FlowCollector<GlobalEvent> {

    override suspend fun emit(event: GlobalEvent) =
        with(viewModel) {
            when (event) {
                is GlobalEvent.ReloadOrderListAfterDeleteEvent -> {
                    // Removes the deleted order by id; if order 7 is deleted from orders 5, 7 and
                    // 9, only 5 and 9 remain.
                    dataContainerState.update {
                        it?.copy(
                            orders = it.orders?.filter {
                                it.id != event.orderId
                            }.orEmpty()
                        )
                    }
                }
                is GlobalEvent.SuccessOrderSurveyEvent -> {
                    dataContainerState.update { dataContainer ->
                        dataContainer?.copy(orders = dataContainer.orders?.map {
                            // Matches the event's orderId against orderNum, not id; only matching
                            // orders are marked as reviewed.
                            if (it.orderNum == event.orderId) {
                                it.copy(hasReview = true)
                            } else {
                                it
                            }
                        }.orEmpty())
                    }
                }
                is GlobalEvent.ReceiveOrderSuccessEvent -> {
                    dataContainerState.update { dataContainer ->
                        dataContainer?.copy(
                            orders = dataContainer.orders?.map { order ->
                                if (order.id == event.orderId) {
                                    // Keeps the order in the list and changes only its status.
                                    order.copy(status = OrderStatus.Received)
                                } else {
                                    order
                                }
                            }.orEmpty()
                        )
                    }
                }
                is GlobalEvent.ReloadOrderAfterCancelOrder -> {
                    dataContainerState.update { dataContainer ->
                        dataContainer?.copy(
                            orders = dataContainer.orders?.map { order ->
                                if (order.id == event.orderId) {
                                    // Unlike the delete event, a cancelled order stays in the
                                    // list, with its status set to Deleted.
                                    order.copy(status = OrderStatus.Deleted)
                                } else {
                                    order
                                }
                            }.orEmpty()
                        )
                    }
                }
                else -> Unit
            }
        }
}

/*
 * Applies app-wide events to the order list cached in the view model's containerFlow, so the
 * screen shows deletions, cancellations, receipts and answered surveys. Each handled event
 * atomically replaces the container with a copy holding a rebuilt orders list. Any other event
 * leaves the state untouched.
 */
package ru.renrevia.presentation.viewmodels.orders

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import ru.renrevia.feature.orders.domain.model.OrderStatus
import ru.renrevia.utils.events.GlobalEvent

internal class EventsCollector(
    private val viewModel: OrdersListViewModel,
) : FlowCollector<GlobalEvent> {
    override suspend fun emit(value: GlobalEvent) {
        with(viewModel) {
            // In every branch a null container stays null, and a null orders list becomes an empty
            // list.
            when (value) {
                is GlobalEvent.ReloadOrderListAfterDeleteEvent -> containerFlow.update { container ->
                    container?.copy(
                        orders = container.orders?.filter { orderModel ->
                            orderModel.id != value.orderId
                        } ?: listOf()
                    )
                }

                is GlobalEvent.SuccessOrderSurveyEvent -> containerFlow.update { container ->
                    container?.copy(
                        orders = container.orders?.map { orderModel ->
                            // The survey has been answered, so it is no longer offered for this order
                            orderModel.takeIf {
                                // Here the event's orderId is compared with orderNum, while the
                                // other branches compare it with id.
                                it.orderNum != value.orderId
                            } ?: orderModel.copy(isSurveyAvailable = false)
                        } ?: listOf()
                    )
                }

                is GlobalEvent.ReceiveOrderSuccessEvent -> containerFlow.update { container ->
                    container?.copy(
                        orders = container.orders?.map { orderModel ->
                            orderModel.takeIf {
                                // Example: with orders whose ids are 1, 2 and 3 and an orderId of
                                // 2, only order 2 is copied with status Received. takeIf returns
                                // the other orders unchanged.
                                it.id != value.orderId
                            } ?: orderModel.copy(status = OrderStatus.Received)
                        } ?: listOf()
                    )
                }

                is GlobalEvent.ReloadOrderAfterCancelOrder -> containerFlow.update { container ->
                    container?.copy(
                        orders = container.orders?.map { orderModel ->
                            orderModel.takeIf {
                                // A cancelled order stays in the list marked Deleted, whereas
                                // ReloadOrderListAfterDeleteEvent removes the order entirely.
                                it.id != value.orderId
                            } ?: orderModel.copy(status = OrderStatus.Deleted)
                        } ?: listOf()
                    )
                }

                else -> Unit
            }
        }
    }
}

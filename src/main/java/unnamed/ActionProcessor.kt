/*
 * Routes each value collected from a flow into HistoryViewModel, choosing the path by the mode
 * fixed at construction. Mode 0 treats the value as a complete OrdersListViewState and passes it
 * to updateState. Any other mode treats it as an ItemAction and rewrites the orders list inside
 * selectionState through MutableStateFlow.update. That call applies its function atomically and
 * retries if the state changes concurrently.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ActionProcessor(
    private val viewModel: HistoryViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    // mode 0 forwards view states, any other mode applies item actions
    override suspend fun emit(value: Any?) {
        when (mode) {
            // The casts throw ClassCastException when the value's type does not match the mode.
            0 -> invoke(value as OrdersListViewState)
            else -> invoke(value as ItemAction)
        }
    }

    private fun invoke(state: OrdersListViewState) {
        viewModel.updateState(state)
    }

    private fun invoke(action: ItemAction) {
        val flow = viewModel.selectionState
        when (action) {
            is RemoveItemAction -> {
                // Every order with the action's id is removed. A null state stays null because of
                // the safe-call copy.
                flow.update { data ->
                    data?.copy(
                        orders = data.orders.filterNot { it.id == action.id }
                    )
                }
            }

            is ApiMessageException -> {
                flow.update { data ->
                    data?.copy(
                        orders = data.orders.map {
                            // Matches orders by code against the exception message and clears only
                            // their pending message. Other fields and orders stay unchanged.
                            if (it.code == action.message) it.copy(pendingMessage = null) else it
                        }
                    )
                }
            }

            is ReceivedItemAction -> {
                flow.update { data ->
                    data?.copy(
                        orders = data.orders.map {
                            // Only orders whose id matches get the Received status. If no id
                            // matches, the list is rebuilt with identical entries.
                            if (it.id == action.id) it.copy(status = ItemStatus.Received) else it
                        }
                    )
                }
            }

            is DeletedItemAction -> {
                flow.update { data ->
                    data?.copy(
                        orders = data.orders.map {
                            if (it.id == action.id) it.copy(status = ItemStatus.Deleted) else it
                        }
                    )
                }
            }
        }
    }
}

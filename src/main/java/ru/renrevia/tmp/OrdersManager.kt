/*
 * Requests one page of orders of size ORDERS_PAGE_SIZE from the repository on each collection of a
 * cold flow. It converts them via Orders into active-order models and emits one list.
 */
package ru.renrevia.tmp

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.renrevia.domain.core.models.ActiveOrderModel
import ru.renrevia.domain.orders.IOrderRepository
import ru.renrevia.domain.orders.Orders
import ru.renrevia.domain.orders.mappers.toActiveOrderModel
import ru.renrevia.domain.orders.mappers.toOrderModel
import ru.renrevia.utils.managers.ordersmanager.IOrdersManager

@Deprecated("Удалить после перехода на новую навигацию")
class OrdersManager(
    private val ordersRepository: IOrderRepository,
) : IOrdersManager {
    override fun getOrdersList(): Flow<List<ActiveOrderModel>> = flow {
        ordersRepository.getOrdersPage(ORDERS_PAGE_SIZE).onSuccess { res ->
            val items = res.items?.map { it.toOrderModel() } ?: emptyList()
            val orders = Orders(items, res.count ?: 0)
            emit(orders.orders.map { it.toActiveOrderModel() })
        }.onFailure {
            // A failed request emits an empty list, so collectors see the same result as having no
            // orders.
            emit(emptyList())
        }
    }

    companion object {
        private const val ORDERS_PAGE_SIZE = 15
    }
}

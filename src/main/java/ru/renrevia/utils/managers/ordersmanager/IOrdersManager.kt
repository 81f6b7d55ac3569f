package ru.renrevia.utils.managers.ordersmanager

import kotlinx.coroutines.flow.Flow
import ru.renrevia.domain.core.models.ShortOrderModel

interface IOrdersManager {
    /**
     * The element type is left open, so collectors must cast each value they receive.
     */
    val orders: Flow<*>

    /**
     * One page of the user's orders (page from 0), as the short models the feedback forms list.
     */
    fun getOrdersList(page: Int, pageSize: Int): Flow<List<ShortOrderModel>>
}

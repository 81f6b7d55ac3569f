package ru.renrevia.feature.ordersarchive.domain.model

import ru.renrevia.feature.orders.domain.model.OrderModel

/**
 * archiveOrders holds every page loaded so far, in load order.
 */
data class OrdersArchiveViewState(
    val isLoading: Boolean, // для начальной загрузки экрана
    val moreOrdersLoading: Boolean, // для пагинации
    val hasMore: Boolean, // флаг, есть ли ещё страницы
    val archiveOrders: List<OrderModel>
)

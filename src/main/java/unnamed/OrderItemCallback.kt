package unnamed

import ru.renrevia.domain.orders.models.orderdetailinfo.OrderItem

/** Gets the order's items with the changed item's favourite flag updated. */
typealias OrderItemCallback = (List<OrderItem>) -> Unit

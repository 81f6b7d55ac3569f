package ru.renrevia.domain.orders.models.orderlist

enum class OrdersHorizontalListType {
    OrderedBefore,
    RecentlySeen,
    /**
     * This is the default horizontalListType in OrdersListDataContainer when none is given.
     */
    None,
}

/*
 * Lists the kinds of horizontal list; OrdersListDataContainer defaults to None.
 */
package ru.renrevia.feature.orders.domain.model

enum class OrdersHorizontalListType {
    OrderedBefore,
    RecentlySeen,
    None,
    ActiveOrders,
    Advertisers,
    AdviceOften,
}

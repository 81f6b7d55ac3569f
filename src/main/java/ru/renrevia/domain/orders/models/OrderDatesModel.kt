/*
 * Plain holder of nine order timeline strings; each defaults to an empty string, and nothing
 * parses or validates them.
 */
package ru.renrevia.domain.orders.models

class OrderDatesModel(
    val orderDate: String = "",
    val plannedEndShippedDate: String = "",
    val retentionDate: String = "",
    val trackingOnDepot: String = "",
    val asmList: String = "",
    val shipped: String = "",
    val orderShipped: String = "",
    val done: String = "",
    val deleted: String = "",
)

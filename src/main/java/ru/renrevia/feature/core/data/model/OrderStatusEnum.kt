/*
 * Order lifecycle statuses, where each trailing comment gives the entry's number, equal to its
 * ordinal.
 */
package ru.renrevia.feature.core.data.model

enum class OrderStatusEnum {
    Created, // 0
    CallMaded, // 1
    OnDepot, // 2
    AsmListReady, // 3
    Delivering, // 4
    Shipped, // 5
    Deleted, // 6
    Received, // 7
    HasReturn, // 8
}

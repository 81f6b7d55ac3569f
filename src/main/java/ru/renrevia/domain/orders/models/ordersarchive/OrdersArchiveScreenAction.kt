/*
 * Sealed root type for orders-archive screen actions, declaring no members itself.
 */
package ru.renrevia.domain.orders.models.ordersarchive

sealed class OrdersArchiveScreenAction

/*
 * Declares the sealed base type for orders screen actions; it has no members.
 */
package ru.renrevia.feature.orders.domain.model

sealed class OrdersListScreenAction

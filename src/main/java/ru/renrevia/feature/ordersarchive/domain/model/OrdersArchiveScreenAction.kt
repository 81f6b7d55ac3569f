/*
 * Sealed root type that fills the action slot of the orders archive view model.
 */
package ru.renrevia.feature.ordersarchive.domain.model

sealed class OrdersArchiveScreenAction

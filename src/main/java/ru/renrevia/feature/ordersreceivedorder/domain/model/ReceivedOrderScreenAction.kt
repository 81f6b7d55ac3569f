/*
 * Sealed root type that fills the action slot of the received-order view model.
 */
package ru.renrevia.feature.ordersreceivedorder.domain.model

sealed class ReceivedOrderScreenAction

/*
 * Sealed root type that fills the action slot of the receive-order view model.
 */
package ru.renrevia.feature.ordersreceiveorder.domain.model

sealed class ReceiveOrderScreenAction

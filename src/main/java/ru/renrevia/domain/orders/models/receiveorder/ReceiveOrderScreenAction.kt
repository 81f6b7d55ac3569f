/*
 * Declares the sealed base type for actions of the receive-order screen.
 */
package ru.renrevia.domain.orders.models.receiveorder

sealed class ReceiveOrderScreenAction {
}

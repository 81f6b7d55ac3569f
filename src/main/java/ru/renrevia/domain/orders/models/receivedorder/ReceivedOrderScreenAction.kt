/*
 * Declares the sealed base type for actions of the received-order screen.
 */
package ru.renrevia.domain.orders.models.receivedorder

sealed class ReceivedOrderScreenAction {
}

/*
 * A closed set of singleton button states, so an exhaustive `when` over them needs no else branch.
 */
package ru.renrevia.domain.orders.mappers

sealed class OrderDetailButtonState {
    object ReceiveAndCancelState : OrderDetailButtonState()
    object RepeatAndCancelState : OrderDetailButtonState()
    object ReceiveState : OrderDetailButtonState()
    object RepeatState : OrderDetailButtonState()
    object DefaultState : OrderDetailButtonState()
}

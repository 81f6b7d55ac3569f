/*
 * Defines the two call-us screen events, cancel and call, neither carrying data.
 */
package ru.renrevia.feature.callus.domain.model

sealed class CallUsScreenEvent {
    data object CancelClick : CallUsScreenEvent()
    data object CallClick : CallUsScreenEvent()
}

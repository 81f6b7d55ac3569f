/*
 * Defines the single action the call-us screen emits, carrying the phone number.
 */
package ru.renrevia.feature.callus.domain.model

sealed class CallUsScreenAction {
    class CallClick(val phone: String) : CallUsScreenAction()

}

/*
 * Actions for the call-us screen; a call click carries the phone number.
 */
package ru.renrevia.domain.core.models.callus

sealed class CallUsScreenAction {

    class CallClick(
        val phone: String,
    ) : CallUsScreenAction()

}

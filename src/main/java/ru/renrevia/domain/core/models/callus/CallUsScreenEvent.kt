/*
 * User events on the call-us screen: a call click or a cancel click.
 */
package ru.renrevia.domain.core.models.callus

sealed class CallUsScreenEvent {

    data object CallClick : CallUsScreenEvent()

    data object CancelClick : CallUsScreenEvent()

}

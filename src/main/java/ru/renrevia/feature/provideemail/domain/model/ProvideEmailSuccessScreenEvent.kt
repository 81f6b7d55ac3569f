/*
 * Success screen inputs: asking to enter another email, or closing.
 */
package ru.renrevia.feature.provideemail.domain.model

sealed class ProvideEmailSuccessScreenEvent {
    data object EnterAnotherEmail : ProvideEmailSuccessScreenEvent()
    data object OnClose : ProvideEmailSuccessScreenEvent()
}

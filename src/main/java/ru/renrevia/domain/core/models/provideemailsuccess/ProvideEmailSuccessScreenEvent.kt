/*
 * Two singleton events form a closed set, so an exhaustive when needs no else branch.
 */
package ru.renrevia.domain.core.models.provideemailsuccess

sealed class ProvideEmailSuccessScreenEvent {
    data object EnterAnotherEmail : ProvideEmailSuccessScreenEvent()
    data object OnClose : ProvideEmailSuccessScreenEvent()
}

/*
 * Events for the email-provision flow; CheckEmailValid and SaveEmail carry text, the other three
 * are singletons.
 */
package ru.renrevia.domain.core.models.emailprovide

sealed class ProvideEmailEvent {
    class CheckEmailValid(val text: String) : ProvideEmailEvent()
    object DismissDialog  : ProvideEmailEvent()
    object OpenWaitList : ProvideEmailEvent()
    class SaveEmail(val email: String) : ProvideEmailEvent()
    object OpenSuccessDialog : ProvideEmailEvent()
}

/*
 * User inputs for the email screen, each handled by ProvideEmailViewModel.onEvent: typed text,
 * send, open wait list, skip.
 */
package ru.renrevia.feature.provideemail.domain.model

sealed class ProvideEmailScreenEvent {
    class UpdateEmail(val email: String) : ProvideEmailScreenEvent()
    data object SendEmail : ProvideEmailScreenEvent()
    data object OpenWaitList : ProvideEmailScreenEvent()
    data object SkipEmail : ProvideEmailScreenEvent()
}

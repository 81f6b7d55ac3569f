/*
 * Events of the email prompt screen: opening the wait list, editing the email text, sending it or
 * skipping it.
 */
package ru.renrevia.domain.core.models.provideemail

sealed class ProvideEmailScreenEvent {
    data object OpenWaitList : ProvideEmailScreenEvent()
    class UpdateEmail(val text: String) : ProvideEmailScreenEvent()
    data object SendEmail : ProvideEmailScreenEvent()
    data object SkipEmail : ProvideEmailScreenEvent()
}

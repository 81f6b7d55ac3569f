/*
 * Sealed contact list screen events: a contact tap, close, invite, and a search query change; the
 * two carrying data are plain classes, so they compare by identity.
 */
package ru.renrevia.feature.invitefriend.domain.model

sealed class ContactListScreenEvent {
    class OnContactClick(val contactModel: ContactModel) : ContactListScreenEvent()
    data object CloseClick : ContactListScreenEvent()
    data object InviteFriendClick : ContactListScreenEvent()
    class SetContactSearchQuery(val query: String) : ContactListScreenEvent()
}

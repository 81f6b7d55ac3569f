/*
 * Sealed contact-list screen inputs: singletons for the close and invite clicks, plus classes
 * carrying the search text or the tapped contact.
 */
package ru.renrevia.domain.core.models.invitefriend.contactlist

sealed class ContactListScreenEvent {
    data object CloseClick : ContactListScreenEvent()
    data object InviteFriendClick : ContactListScreenEvent()
    class SetContactSearchQuery(val query: String) : ContactListScreenEvent()
    class OnContactClick(val model: ContactModel) : ContactListScreenEvent()
}

/*
 * Sealed root for contact-list screen actions; its body declares no subtypes.
 */
package ru.renrevia.domain.core.models.invitefriend.contactlist

sealed class ContactListScreenAction {
}

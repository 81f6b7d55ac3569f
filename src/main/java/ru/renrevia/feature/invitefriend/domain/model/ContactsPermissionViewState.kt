/*
 * Contacts permission screen state with no properties; as a plain class, each instance is
 * distinct.
 */
package ru.renrevia.feature.invitefriend.domain.model

class ContactsPermissionViewState()

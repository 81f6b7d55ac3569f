/*
 * Sealed base type for contact list screen actions, with no members of its own.
 */
package ru.renrevia.feature.invitefriend.domain.model

sealed class ContactListScreenAction

/*
 * Sealed base type for contacts permission screen actions, with no members of its own.
 */
package ru.renrevia.feature.invitefriend.domain.model

sealed class ContactsPermissionScreenAction

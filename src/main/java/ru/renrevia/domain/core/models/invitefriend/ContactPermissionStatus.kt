/*
 * Three-state contacts permission value, delivered through
 * InviteFriendScreenEvent.SetPermissionStatus.
 */
package ru.renrevia.domain.core.models.invitefriend

enum class ContactPermissionStatus {
    GRANTED,
    DENIED,
    NOT_DETERMINED
}

/*
 * Sealed contacts permission screen events: close, refuse, and a permission result carrying
 * whether it was granted and whether a rationale should be shown.
 */
package ru.renrevia.feature.invitefriend.domain.model

sealed class ContactsPermissionScreenEvent {
    data class PermissionResult(
        val granted: Boolean,
        val shouldShowRationale: Boolean
    ) : ContactsPermissionScreenEvent()

    data object Close : ContactsPermissionScreenEvent()
    data object Refuse : ContactsPermissionScreenEvent()
}

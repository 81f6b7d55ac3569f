/*
 * The two user choices on the logout confirmation screen: confirm or close.
 */
package ru.renrevia.feature.profile.domain.model

sealed class ConfirmLogoutScreenEvent {
    data object Confirm : ConfirmLogoutScreenEvent()
    data object Close : ConfirmLogoutScreenEvent()
}

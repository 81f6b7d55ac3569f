/*
 * Sealed base for logout confirmation screen actions, declared without members.
 */
package ru.renrevia.feature.profile.domain.model

sealed class ConfirmLogoutScreenAction {

}

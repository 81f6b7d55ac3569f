/*
 * Sealed root type for actions on the change-password screen.
 */
package ru.renrevia.feature.changepassword.domain.model

sealed class ChangePasswordScreenAction

/*
 * Sealed action type for the password screen, declared with no subtypes.
 */
package ru.renrevia.domain.auth.password

sealed class AuthPasswordScreenAction {
}

/*
 * Declares an empty sealed set of one-off actions for the phone screen.
 */
package ru.renrevia.feature.auth.domain.model

sealed class AuthPhoneScreenAction {
}

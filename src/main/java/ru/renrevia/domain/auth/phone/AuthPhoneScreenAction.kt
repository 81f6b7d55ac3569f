/*
 * Declares an empty sealed hierarchy, so no action values exist yet.
 */
package ru.renrevia.domain.auth.phone

sealed class AuthPhoneScreenAction {

}

/*
 * Sealed base type for view actions; its body declares no members.
 */
package ru.renrevia.domain.auth.models

sealed class AuthScreenViewActions {

}

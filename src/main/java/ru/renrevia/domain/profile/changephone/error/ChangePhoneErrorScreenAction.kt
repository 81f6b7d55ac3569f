/*
 * Sealed base type for error-screen actions; it declares no members.
 */
package ru.renrevia.domain.profile.changephone.error

sealed class ChangePhoneErrorScreenAction

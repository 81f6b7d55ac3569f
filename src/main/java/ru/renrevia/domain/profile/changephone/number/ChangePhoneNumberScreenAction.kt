/*
 * Sealed base type for number-entry screen actions; it declares no members.
 */
package ru.renrevia.domain.profile.changephone.number

sealed class ChangePhoneNumberScreenAction

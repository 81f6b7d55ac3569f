/*
 * Sealed base type for success-screen actions; it declares no members.
 */
package ru.renrevia.domain.profile.changephone.success

sealed class ChangePhoneSuccessScreenAction

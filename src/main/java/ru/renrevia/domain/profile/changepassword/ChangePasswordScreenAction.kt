/*
 * Sealed base type for change-password screen actions; it declares no subtypes.
 */
package ru.renrevia.domain.profile.changepassword

sealed class ChangePasswordScreenAction

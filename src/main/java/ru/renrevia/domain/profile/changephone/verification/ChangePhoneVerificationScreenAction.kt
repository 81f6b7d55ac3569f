/*
 * Empty sealed root for verification screen actions; any subtypes must share its package and
 * module.
 */
package ru.renrevia.domain.profile.changephone.verification

sealed class ChangePhoneVerificationScreenAction

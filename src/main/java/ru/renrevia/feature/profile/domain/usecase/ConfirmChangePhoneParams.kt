/*
 * Carries the phone and code that ConfirmChangePhoneUseCase sends for confirmation.
 */
package ru.renrevia.feature.profile.domain.usecase

internal class ConfirmChangePhoneParams(val phone: String, val code: String)

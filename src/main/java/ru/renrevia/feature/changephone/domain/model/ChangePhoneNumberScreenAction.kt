/*
 * Declares an empty sealed action type for the change-phone number screen.
 */
package ru.renrevia.feature.changephone.domain.model

internal sealed class ChangePhoneNumberScreenAction

/*
 * Declares an empty sealed action type for the phone-change error screen.
 */
package ru.renrevia.feature.changephone.domain.model

internal sealed class ChangePhoneErrorScreenAction

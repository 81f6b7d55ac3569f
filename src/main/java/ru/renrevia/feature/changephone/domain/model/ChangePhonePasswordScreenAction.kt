/*
 * Defines the password screen's actions; ShowPasswordChanged is a plain class with no data.
 */
package ru.renrevia.feature.changephone.domain.model

internal sealed class ChangePhonePasswordScreenAction {
    class ShowPasswordChanged : ChangePhonePasswordScreenAction()
}

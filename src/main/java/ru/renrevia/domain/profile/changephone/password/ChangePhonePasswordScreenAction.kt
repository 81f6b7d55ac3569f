/*
 * Password-screen actions; ShowPasswordChanged is a plain class, so no two instances compare
 * equal.
 */
package ru.renrevia.domain.profile.changephone.password

sealed class ChangePhonePasswordScreenAction {
    class ShowPasswordChanged : ChangePhonePasswordScreenAction()
}

/*
 * Lists the one-off signals for the view: going back, or success with a text.
 */
package ru.renrevia.domain.profile

sealed class ChangePasswordViewEvent {
    object BackClick : ChangePasswordViewEvent()
    class SuccessChangePassword(val text: String): ChangePasswordViewEvent()
}

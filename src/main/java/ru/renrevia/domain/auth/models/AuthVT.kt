/*
 * Holds the phone-entry and password-entry auth screen states, each with an obtainEvent callback
 * that defaults to doing nothing. Each state's onComparison checks only the fields it names, so a
 * changed phone text or callback alone does not count as a difference.
 */
package ru.renrevia.domain.auth.models

import ru.renrevia.base.BaseViewType

sealed class AuthVT : BaseViewType() {
    data class PhoneScreen(
        val phone: String = "",
        val isNextButtonEnabled: Boolean = false,
        val hasFocus: Boolean = false,
        val obtainEvent: (AuthScreenEvent) -> Unit = { _ -> }
    ) : AuthVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            // If either item is not a PhoneScreen, the result is false.
            val (newItem, oldItem) = (_newItem as? PhoneScreen ?: return false) to (_oldItem as? PhoneScreen ?: return false)

            return newItem.isNextButtonEnabled == oldItem.isNextButtonEnabled && newItem.hasFocus == oldItem.hasFocus
        }
    }

    data class PasswordScreen(
        val model: PasswordScreenInfoModel = PasswordScreenInfoModel(),
        val hasFocus: Boolean = false,
        val isDigitsOnly: Boolean = true,
        val obtainEvent: (AuthScreenEvent) -> Unit = { _ -> }
    ) : AuthVT() {
        override fun onComparison(_newItem: BaseViewType, _oldItem: BaseViewType): Boolean {
            val (newItem, oldItem) = (_newItem as? PasswordScreen ?: return false) to (_oldItem as? PasswordScreen ?: return false)

            // Model equality skips phone number and password, so a change to the typed password
            // alone still matches.
            return newItem.model == oldItem.model && newItem.hasFocus == oldItem.hasFocus && newItem.isDigitsOnly == oldItem.isDigitsOnly
        }
    }
}

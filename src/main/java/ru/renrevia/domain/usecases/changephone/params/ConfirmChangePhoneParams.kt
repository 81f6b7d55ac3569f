/*
 * Holds the new phone number and confirmation code sent to confirm a phone change.
 */
package ru.renrevia.domain.usecases.changephone.params

class ConfirmChangePhoneParams(
    val newPhone: String,
    val confirmCode: String,
)

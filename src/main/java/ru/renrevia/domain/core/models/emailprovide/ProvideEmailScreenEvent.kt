/*
 * Outcomes sent to the email-provision screen: dismiss, validation state, or success carrying the
 * email.
 */
package ru.renrevia.domain.core.models.emailprovide

sealed class ProvideEmailScreenEvent{
    object DismissDialog : ProvideEmailScreenEvent()
    /**
     * errorEmailText defaults to null when no message is passed.
     */
    class EmailValidationResult(
        val isButtonEnable: Boolean,
        val isEmailError: Boolean,
        val isButtonVisible: Boolean,
        val errorEmailText: String? = null
    ) : ProvideEmailScreenEvent()
    class OpenSuccessDialog(val email: String)  : ProvideEmailScreenEvent()
}

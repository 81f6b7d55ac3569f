/*
 * Binds the password step of an auth list item. onCreateViewItem casts the content to
 * AuthVT.PasswordScreen and pushes its PasswordScreenInfoModel into the view-bound layout: phone
 * number, sign-up checkboxes with tappable action text, loaders, SMS timer controls, errors and
 * keyboard type. User actions go back only as AuthScreenEvent values through obtainEvent on the
 * bound content. Apart from the view binding, the holder keeps only its current TextWatcher. On
 * each bind it replaces the click listeners and the text watcher and sets the text again, so later
 * state changes arrive as fresh content.
 */
package ru.renrevia.androidApp.presentation.adapters.auth

import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AuthPasswordScreenBinding
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.androidApp.utils.loadText
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.setViewVisibilityListener
import ru.renrevia.domain.auth.models.AuthScreenEvent
import ru.renrevia.domain.auth.models.AuthVT
import ru.renrevia.domain.auth.models.PasswordScreenInfoModel
import ru.renrevia.domain.auth.models.SmsBtnState
import ru.renrevia.utils.getColor
import ru.renrevia.utils.recycler.BaseHolder

class AuthPasswordVH(private val view: View) : BaseHolder<AuthVT>(view) {

    private val binding: AuthPasswordScreenBinding by viewBinding(AuthPasswordScreenBinding::bind)

    /**
     * Held so the next bind can detach the previous watcher. Without it, every rebind would add
     * another watcher, and each keystroke would send EnterPassword several times.
     */
    private var textWatcher: TextWatcher? = null

    override fun onCreateViewItem(content: AuthVT) {
        // Inside with, hasFocus, model and isDigitsOnly resolve to the PasswordScreen's members.
        // The cast throws ClassCastException if a different AuthVT subtype is bound to this
        // holder.
        with((content as AuthVT.PasswordScreen)) {
            setupInitialFocus(hasFocus)
            setupSignUpLabels(content)
            updateLoadersState(content.model)
            setOnClickListener(content)
            updateViews(content.model)
            updatePasswordInput(content)
            updateTimerInfo(content.model)
            updateCodeError(model.errorPassword)
            setupErrorLabel(content.model)
            setupKeyboardSwitcher(isDigitsOnly)
        }
    }

    private fun setupInitialFocus(hasFocus: Boolean) {
        binding.root.setViewVisibilityListener {
            // This check runs in the callback given to setViewVisibilityListener, not at bind
            // time. The isFocused test skips the call when the input already has focus.
            if (hasFocus && !binding.passwordInput.isFocused) {
                binding.passwordInput.focusAndShowKeyboard()
            }
        }
    }

    private fun updateViews(state: PasswordScreenInfoModel) {
        with(binding) {
            phoneNumber.text = state.phoneNumber
            // The sign-up checkboxes and labels appear only when the model marks a new user.
            signUpContainer.setVisible(state.isNewUser)
            logInBtn.isEnabled = state.isLogInBtnEnabled
        }
    }

    private fun updatePasswordInput(state: AuthVT.PasswordScreen) {
        with(binding) {
            passwordInput.removeTextChangedListener(textWatcher)
            textWatcher = null

            // Recreated on every bind so that it captures the current content's obtainEvent
            // target.
            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val value = s.toString()
                    state.obtainEvent(AuthScreenEvent.EnterPassword(value))
                }
            }.apply {
                passwordInput.addTextChangedListener(this)
            }

            // This runs after the watcher is attached, so setting the text also fires
            // afterTextChanged and sends EnterPassword with the model's own password.
            passwordInput.setText(state.model.password)
            // Puts the cursor after the last character; for a 6-character password the selection
            // is 6.
            passwordInput.setSelection(state.model.password.length)
        }
    }

    fun updateTimerInfo(state: PasswordScreenInfoModel) {
        with(binding) {
            countdownTextView.text = setTimerText(state.timerText)
            // Each control gets true for exactly one SmsBtnState: TIMER, SEND_CODE_AGAIN or
            // SEND_CODE. Any other state, such as ERROR, passes false to all three.
            countdownTextView.setVisible(state.smsBtnState == SmsBtnState.TIMER)
            sendCodeAgainBtn.setVisible(state.smsBtnState == SmsBtnState.SEND_CODE_AGAIN)
            sendCodeSmsBtn.setVisible(state.smsBtnState == SmsBtnState.SEND_CODE)
        }
    }

    private fun setupErrorLabel(state: PasswordScreenInfoModel) {
        with(binding) {
            errorLabel.text = state.errorText
            // The label's visibility follows SmsBtnState.ERROR, not whether errorText is set.
            errorLabel.setVisible(state.smsBtnState == SmsBtnState.ERROR)
            // The layout stays enabled when errorText is null or empty, and is disabled once
            // errorText holds any characters.
            passwordInputLayout.isEnabled = state.errorText?.isEmpty() ?: true
        }
    }

    private fun updateCodeError(errorPassword: String?) {
        with(binding) {
            passwordInputLayout.error = errorPassword
            // Unlike errorLabel, this error is shown by the input layout itself. Error display is
            // off for a null or empty string.
            passwordInputLayout.isErrorEnabled = !errorPassword.isNullOrEmpty()
        }
    }

    /**
     * Each handler only forwards an AuthScreenEvent through obtainEvent. The terms and personal
     * data checkboxes get isChecked from the model in setupSignUpLabels; their state is not read
     * here.
     */
    private fun setOnClickListener(model: AuthVT.PasswordScreen) {
        with(binding) {
            personalDataProcessingCheckbox.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.ChangePersonalDataCheckedState)
            }
            termsOfServiceCheckbox.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.ChangeTermOfUseCheckedState)
            }
            subscriptionsCheckbox.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.ChangeSubscriptionsCheckedState)
            }
            sendCodeAgainBtn.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.SendCodeAgainClick)
            }
            sendCodeSmsBtn.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.SendCodeBySms)
            }
            logInBtn.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.LogInClick)
            }
            toolbar.setNavigationOnClickListener {
                model.obtainEvent(AuthScreenEvent.GoBackClick)
            }
            closeBtn.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.CloseScreenClick)
            }
            keyboardSwitchIcon.setOnClickListener {
                model.obtainEvent(AuthScreenEvent.ChangeKeyboardType)
            }
        }
    }

    /**
     * Each label is plain text followed by an action phrase. loadText receives the action's range:
     * start = text length, end = text length + action length. With a 20-character text and an
     * 8-character action, that is 20 to 28, along with the accent color and a click lambda.
     */
    private fun setupSignUpLabels(model: AuthVT.PasswordScreen) {
        with(binding) {
            val termOfUseText = view.context.getString(R.string.agreeTermOfUseText)
            val termOfUseAction = view.context.getString(R.string.agreeTermOfUseTextAction)
            termsOfServiceCheckbox.isChecked = model.model.isTermOfUseChecked
            termsOfServiceTv.text = termOfUseText + termOfUseAction

            termsOfServiceTv.loadText(
                termOfUseText.length,
                termOfUseText.length + termOfUseAction.length,
                R.color.text_accent_color.getColor(view.context)
            ) {
                model.obtainEvent(AuthScreenEvent.OnTermOfUseClick)
            }

            val personalDataText = view.context.getString(R.string.personalDataProcessingText)
            val personalDataAction = view.context.getString(R.string.personalDataProcessingAction)
            personalDataProcessingCheckbox.isChecked = model.model.isPersonalDataChecked
            personalDataProcessingTv.text = personalDataText + personalDataAction

            personalDataProcessingTv.loadText(
                personalDataText.length,
                personalDataText.length + personalDataAction.length,
                R.color.text_accent_color.getColor(view.context)
            ) {
                model.obtainEvent(AuthScreenEvent.OnPersonalDataClick)
            }

            val subscriptionsText = view.context.getString(R.string.agreeSubscriptionsText)
            val subscriptionsAction = view.context.getString(R.string.agreeSubscriptionsTextAction)
            // Unlike the two labels above, the subscriptions checkbox gets no isChecked value from
            // the model here.
            subscriptionsTv.text = subscriptionsText + subscriptionsAction

            subscriptionsTv.loadText(
                subscriptionsText.length,
                subscriptionsText.length + subscriptionsAction.length,
                R.color.text_accent_color.getColor(view.context)
            ) {
                model.obtainEvent(AuthScreenEvent.SubscriptionDataClick)
            }
        }
    }

    private fun updateLoadersState(model: PasswordScreenInfoModel) {
        with(binding) {
            loadingLogInIcon.setVisible(model.isLogInLoading)
            loadingSmsIcon.setVisible(model.isSmsLoading)
            // The button text is empty while isLogInLoading is true and goes back to the
            // logInLabel string otherwise.
            logInBtn.text = if (model.isLogInLoading) {
                ""
            } else {
                view.context.getString(R.string.logInLabel)
            }
        }
    }

    // Colors the timer text from its first digit to the end
    private fun setTimerText(text: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(text)

        if (text.isEmpty()) return spannableString

        // For text of length 10 whose first digit is at index 5, the accent span covers 5 to 10.
        val firstDigitIndex = text.indexOfFirst { it.isDigit() }

        spannableString.setSpan(
            ForegroundColorSpan(view.context.getColor(R.color.text_accent_color)),
            firstDigitIndex,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    private fun setupKeyboardSwitcher(isDigitsOnly: Boolean) {
        with(binding) {
            // The label names the other keyboard: digits-only input shows the letters string, and
            // text input shows the numbers string.
            val stringId = if (isDigitsOnly) R.string.letters else R.string.numbers
            keyboardSwitchIcon.text = view.context.getString(stringId)

            // Both input types use a password variation, so the characters stay masked whichever
            // keyboard is active.
            passwordInput.inputType = if (isDigitsOnly) {
                InputType.TYPE_CLASS_NUMBER or
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD
            } else {
                InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
    }
}

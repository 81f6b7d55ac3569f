/*
 * Screen for changing the password, with two modes switched by isCodeState: entering the old
 * password, or entering a code sent by SMS. Each edit and click is sent to ChangePasswordViewModel
 * as a ChangePasswordEvent. The screen is redrawn only from the view model's flows: screenState
 * drives updateScreen, obtainViewEvent drives navigation and the success snackbar, and timerSec
 * drives the countdown text. The code input and the old-password field both send InputOldPassword,
 * so the view model gets the SMS code as the old password.
 */
package ru.renrevia.androidApp.presentation.screens.profile

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ChangePasswordFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showCustomSnackbar
import ru.renrevia.domain.profile.ChangePasswordEvent
import ru.renrevia.domain.profile.ChangePasswordScreenState
import ru.renrevia.domain.profile.ChangePasswordViewEvent
import ru.renrevia.domain.profile.StrengthPasswordModel
import ru.renrevia.presentation.viewmodels.profile.ChangePasswordViewModel

/**
 * The layout and snackbar layout come from ru.renrevia.androidApp.R, while strings and colors come
 * from the imported ru.renrevia.R.
 */
class ChangePasswordFragment :
    BaseFragment<ChangePasswordViewModel>(ru.renrevia.androidApp.R.layout.change_password_fragment) {

    private val binding by viewBinding(ChangePasswordFragmentBinding::bind)
    override val viewModel: ChangePasswordViewModel by viewModels()

    /**
     * Each flow is collected in its own goScopeOfView block because collect suspends until its
     * flow ends, so a later collect placed in the same block could be held up.
     */
    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.obtainViewEvent.collect { event ->
                when (event) {
                    // After a success, the fragment sends BackClick to the view model instead of
                    // navigating itself, so leaving the screen always goes through this branch.
                    ChangePasswordViewEvent.BackClick -> findNavController().navigateUp()
                    is ChangePasswordViewEvent.SuccessChangePassword -> successChangePassword(
                        event.text
                    )
                }
            }
        }
        goScopeOfView {
            viewModel.screenState.collect { state ->
                updateScreen(state)
            }
        }

        goScopeOfView {
            // The seconds value is passed to the format string as text, so 42 shows as "42".
            viewModel.timerSec.collect { sec ->
                binding.countdownTextView.text = getString(R.string.resend_password_countdown, sec.toString())
            }
        }
    }

    private fun updateScreen(screenState: ChangePasswordScreenState) {
        checkRepeatPasswordError(screenState)
        binding.apply {
            // This reads verificationCode's visibility before the next line sets it, so it sees
            // the visibility from the previous state.
            setOldPasswordError(screenState.changePasswordErrorText)
            verificationCode.setVisible(screenState.isCodeState)
            // A null code leaves the input as it is. Setting text fires the codeInput watcher,
            // which sends the text back as InputOldPassword.
            screenState.smsCodeText?.let {
                codeInput.setText(it, TextView.BufferType.EDITABLE)
            }
            setStrengthPasswordText(screenState.strengthPasswordModel)
            changePasswordSubtitle.setVisible(screenState.isCodeState)
            countdownTextView.setVisible(screenState.isCountSecondVisible)
            oldPasswordLayout.setVisible(!screenState.isCodeState)
            // This is equivalent to !isCodeState || !isCountSecondVisible. In password mode the
            // button always shows. In code mode it shows only once the countdown is hidden, for
            // example after the timer runs out.
            sendPasswordBySms.setVisible(
                !screenState.isCodeState || (screenState.isCountSecondVisible.not() && screenState.isCodeState)
            )
            changeBtn.isEnabled = screenState.isChangeButtonEnable

        }
    }

    private fun setOldPasswordError(errorText: String?) {
        binding.apply {
            oldPasswordLayout.error = errorText
            // The code box shows the error in red and takes focus only when it is visible and an
            // error exists. Otherwise the message is hidden and the box returns to its normal
            // colors.
            if (verificationCode.visibility == View.VISIBLE && errorText != null) {
                errorCodeText.setVisible(true)
                errorCodeText.text = errorText
                verificationCode.boxStrokeColor =
                    requireContext().getColor(R.color.input_error_active_color)
                verificationCode.setBackgroundResource(R.color.color_error_ver_code)
                codeInput.requestFocus()
            } else {
                errorCodeText.setVisible(false)
                verificationCode.boxStrokeColor = requireContext().getColor(R.color.text_accent_color)
                verificationCode.setBackgroundResource(R.color.background_secondary_color)
            }
        }
    }

    private fun setStrengthPasswordText(model: StrengthPasswordModel) {
        binding.apply {
            val strengthPasswordText = model.strengthPasswordText
            // Null or empty text hides the label. If textColor is null, the label keeps whatever
            // color it had before.
            reliabilityPasswordText.setVisible(strengthPasswordText.isNullOrEmpty().not())
            if (strengthPasswordText?.isNotEmpty() == true) {
                reliabilityPasswordText.text = strengthPasswordText
                model.textColor?.let {
                    reliabilityPasswordText.setTextColor(requireContext().getColor(it))
                }
            }
        }
    }

    private fun checkRepeatPasswordError(screenState: ChangePasswordScreenState) {
        binding.apply {
            // Visibility depends only on whether text is present, not on isRepeatPasswordError. A
            // message with no error is therefore shown in green.
            errorRepeatPasswordText.setVisible(screenState.repeatPasswordErrorText != null)
            if (screenState.isRepeatPasswordError) {
                // A single space puts the layout into its error style without showing text under
                // it. The message itself goes in errorRepeatPasswordText.
                repeatPasswordLayout.error = " "
                errorRepeatPasswordText.text = screenState.repeatPasswordErrorText
                errorRepeatPasswordText.setTextColor(requireContext().getColor(R.color.text_red_color))
            } else {
                repeatPasswordLayout.error = null
                errorRepeatPasswordText.text = screenState.repeatPasswordErrorText
                errorRepeatPasswordText.setTextColor(requireContext().getColor(R.color.text_green_color))
            }
        }
    }

    /**
     * The snackbar is attached to the root view. The view model then gets BackClick, which leads
     * to the navigateUp branch above.
     */
    private fun successChangePassword(text: String) {
        requireContext().showCustomSnackbar(
            requireView(),
            layoutID = ru.renrevia.androidApp.R.layout.custom_snackbar_layout,
            text = text
        )
        viewModel.obtainEvent(ChangePasswordEvent.BackClick)
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.apply {
            codeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // This fires after every change, including programmatic setText from updateScreen,
                // so the view model sees every keystroke.
                override fun afterTextChanged(text: Editable?) {
                    viewModel.obtainEvent(ChangePasswordEvent.InputOldPassword(text.toString()))
                }
            })
            newPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    viewModel.obtainEvent(ChangePasswordEvent.InputNewPassword(text.toString()))
                }

            })
            oldPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                }

                override fun afterTextChanged(newText: Editable?) {
                    // This sends the same event type as the code input, so whichever field was
                    // edited last sets the old-password value.
                    viewModel.obtainEvent(ChangePasswordEvent.InputOldPassword(newText.toString()))
                }
            })
            repeatPasswordEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(newText: Editable?) {
                    // The view model gets the full current text on each change and decides whether
                    // the repeat matches.
                    viewModel.obtainEvent(ChangePasswordEvent.InputRepeatPassword(newText.toString()))
                }
            })
            // The button is enabled only when screenState allows it. The fragment does not check
            // the fields itself.
            changeBtn.setOnClickListener {
                viewModel.obtainEvent(ChangePasswordEvent.ChangePassword)
            }

            // This is visible in code mode only after the countdown is hidden, so a resend cannot
            // be requested while the timer runs.
            sendPasswordBySms.setOnClickListener {
                viewModel.obtainEvent(ChangePasswordEvent.SendPasswordBySms)
            }

            // Toolbar back goes through the view model, the same as the success path.
            toolbar.setNavigationOnClickListener { viewModel.obtainEvent(ChangePasswordEvent.BackClick) }
        }
    }
}

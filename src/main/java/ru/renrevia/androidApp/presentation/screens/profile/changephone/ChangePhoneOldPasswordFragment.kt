/*
 * Screen where the user enters their current password while changing the phone number, or asks for
 * that password by SMS. Input goes one way into the view model through setPassword,
 * confirmPassword and senPasswordBySms. The view model's flows drive what is shown: the SMS link
 * text, the countdown, button state, a prefilled code, error styling and a toast. Each collector
 * is launched on the view lifecycle scope and runs only while resumed. setOnClickListener and
 * setOnSubscribeData override BaseFragment hooks, so BaseFragment decides when they run.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ChangePhoneOldPasswordFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneOldPasswordViewModel

class ChangePhoneOldPasswordFragment :
    BaseFragment<ChangePhoneOldPasswordViewModel>(ru.renrevia.androidApp.R.layout.change_phone_old_password_fragment) {
    private val binding: ChangePhoneOldPasswordFragmentBinding by viewBinding()
    override val viewModel: ChangePhoneOldPasswordViewModel by viewModels()
    override fun onStart() {
        super.onStart()
        // Set in onStart, so it is applied again each time the fragment becomes visible.
        softInputAdjustResize()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focuses the password field and opens the keyboard as soon as the view exists, so the
        // user can type at once.
        binding.passwordInput.focusAndShowKeyboard()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.apply {
            toolbar.setNavigationOnClickListener {
                // Focus is dropped before leaving the screen.
                passwordInput.clearFocus()
                findNavController().navigateUp()
            }

            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit sends the full text to the view model. The text set from smsCode
                    // below also passes through here, so a prefilled code reaches setPassword too.
                    viewModel.setPassword(s.toString())
                }
            })

            buttonGoNextScreen.setOnClickListener {
                // The keyboard is hidden before the password check starts.
                hideKeyboard()
                viewModel.confirmPassword()
            }

            sendPasswordBySms.setOnClickListener {
                viewModel.senPasswordBySms()
            }
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // launchWhenResumed pauses this collector while the view is not resumed and cancels it
        // when the view is destroyed. The same holds for every collector below.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.oldPhoneNumber.collect {
                binding.sendPasswordBySms.text = getString(R.string.send_password_sms_number, it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.timerSec.collect {
                binding.sendCodeAgainTimer.text =
                    getString(R.string.resend_password_countdown, it.toString())
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.timerVisibility.collect {
                binding.apply {
                    // The two views are always set opposite to each other: true shows the
                    // countdown and hides the SMS link, false does the reverse.
                    sendPasswordBySms.setVisible(!it)
                    sendCodeAgainTimer.setVisible(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.isSubmitButtonEnable.collect {
                binding.buttonGoNextScreen.isEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.smsCode.collect {
                binding.passwordInput.setText(it, TextView.BufferType.EDITABLE)
                // The caret goes to the trimmed length. For "1234 " (length 5) it lands at 4,
                // before the trailing space.
                binding.passwordInput.setSelection(it.trim().length)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.clearFocus.collect {
                binding.passwordInput.clearFocus()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // The emitted value is ignored; each emission shows the same long toast.
            viewModel.showChangeOldPasswordDialog.collect {
                Toast.makeText(
                    requireContext(),
                    getText(R.string.current_password_changed),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.clearErrorPassword.collect {
                binding.passwordEditText.apply {
                    // Undoes both parts of showErrorPasswordText: the tint on the background and
                    // the error message.
                    background.clearColorFilter()
                    error = null
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showErrorPasswordText.collect {
                binding.passwordEditText.apply {
                    this.error = it
                    // SRC_ATOP paints the error colour only over the background's drawn pixels,
                    // tinting the field while keeping its shape.
                    background.setColorFilter(
                        requireContext().getColor(R.color.input_error_fill_color),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
            }
        }
    }
}

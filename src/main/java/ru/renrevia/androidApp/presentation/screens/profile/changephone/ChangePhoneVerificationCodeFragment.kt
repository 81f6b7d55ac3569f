/*
 * Screen where the user enters the code sent to a new phone number. User actions and each edit of
 * the code are passed to a fragment-scoped view model. The screen redraws itself from the view
 * model's flows. Every collector runs on the view lifecycle and works only while the fragment is
 * resumed. The countdown and the resend button are swapped, and the error styling is set or
 * cleared, entirely by what the view model emits.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone

import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ChangePhoneVerificationCodeScreenBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneVerificationCodeViewModel

class ChangePhoneVerificationCodeFragment :
    BaseFragment<ChangePhoneVerificationCodeViewModel>(ru.renrevia.androidApp.R.layout.change_phone_verification_code_screen) {

    override val viewModel: ChangePhoneVerificationCodeViewModel by viewModels()
    private val binding by viewBinding(ChangePhoneVerificationCodeScreenBinding::bind)

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the soft-input resize mode is set again each time the screen
        // comes back into view.
        softInputAdjustResize()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.sendPasswordBySms.setOnClickListener {
            viewModel.senPasswordBySms()
        }
        // The input takes focus and opens the keyboard while the listeners are being set up, so
        // the user can type the code straight away.
        binding.codeInput.focusAndShowKeyboard()
        binding.codeInput.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every edit, not just the changed characters, so
                // the view model always holds the full code.
                viewModel.setPassword(s.toString())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        // Each collector is tied to the view lifecycle, so it stops when the view is destroyed and
        // is paused while the fragment is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.newPhoneNumber.collect { phone ->
                binding.sendPasswordBySms.text = getString(R.string.send_password_sms_number, phone)
                binding.newPhoneSendCode.text = getString(R.string.new_phone_send_code, phone)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.timerSec.collect {
                // The seconds value becomes text, for example 30 becomes "30", and fills the
                // countdown string.
                binding.countdownTextView.text = getString(R.string.resend_password_countdown, it.toString())
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.timerVisibility.collect {
                // The countdown and the resend button are never shown together: true shows the
                // countdown and hides the button.
                binding.countdownTextView.setVisible(it)
                binding.sendPasswordBySms.setVisible(!it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.closeKeyboard.collect {
                binding.verificationCode.clearFocus()
                hideKeyboard()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.clearErrorPassword.collect {
                binding.errorCodeText.setVisible(false)
                binding.verificationCode.setBoxStrokeColor(requireContext().getColor(R.color.text_accent_color))
                // Removes the tint that the error collector below adds, so the input goes back to
                // its normal look.
                binding.verificationCode.background.clearColorFilter()
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.showErrorPasswordText.collect {
                binding.errorCodeText.setVisible(true)
                binding.verificationCode.setBoxStrokeColor(requireContext().getColor(R.color.input_error_active_color))
                binding.verificationCode.background.setColorFilter(requireContext().getColor(R.color.color_error_ver_code), PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

}

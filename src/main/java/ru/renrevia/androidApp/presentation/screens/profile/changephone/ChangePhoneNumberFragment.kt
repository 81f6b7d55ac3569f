/*
 * Screen where the user types a new phone number. The input is formatted by a phone-number
 * watcher, and a second watcher forwards each edit to the view model. The view model's correctness
 * flag then enables the next button and decides how keyboard actions are handled. Moving on is
 * always done through the view model's navigateNextScreen.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ChangePhoneNumberFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneNumberViewModel
import ru.renrevia.utils.PhoneNumberWatcher

class ChangePhoneNumberFragment: BaseFragment<ChangePhoneNumberViewModel>(R.layout.change_phone_number_fragment) {
    override val viewModel: ChangePhoneNumberViewModel by viewModels()
    private val binding by viewBinding(ChangePhoneNumberFragmentBinding::bind)

    override fun onStart() {
        super.onStart()
        softInputAdjustResize()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phoneInput.focusAndShowKeyboard()
        binding.phoneInput.addTextChangedListener(PhoneNumberWatcher())
        // Clearing the field after the formatting watcher is attached sends the starting text
        // through that watcher.
        binding.phoneInput.setText("")
    }


    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // While the number is incomplete every editor action is consumed
        binding.phoneInput.setOnEditorActionListener { _, actionId, _ ->
            var handled = true
            // Once the number is correct, only IME_ACTION_NEXT moves on. Any other action returns
            // false, so the system's default handling for it still runs.
            if (viewModel.isPhoneCorrect.value) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    viewModel.navigateNextScreen()
                } else {
                    handled = false
                }
            }
            handled
        }

        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Receives every edit, including the programmatic clears, so the view model always
                // sees the current field text.
                viewModel.onEnterPhone(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        binding.phoneNumberEditText.setEndIconOnClickListener {
            // The clear fires afterTextChanged, so onEnterPhone("") reaches the view model before
            // clearPhone is called.
            binding.phoneInput.setText("")
            viewModel.clearPhone()
        }

        binding.buttonGoNextScreen.setOnClickListener { viewModel.navigateNextScreen() }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            // Each clearFocus emission drops focus from the field while the view is alive.
            viewModel.clearFocus.collect {
                binding.phoneInput.clearFocus()
            }
        }

        goScopeOfView {
            viewModel.isPhoneCorrect.collect {
                // The button's enabled state follows the same flag that gates the keyboard action
                // above.
                binding.buttonGoNextScreen.isEnabled = it
            }
        }

    }

}

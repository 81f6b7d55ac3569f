/*
 * Shows the screen for a failed phone change. It displays the phone number and error text from the
 * view model's state and sends the two button taps to the view model as events. The toolbar arrow
 * navigates back without involving the view model.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ChangePhoneErrorScreenBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.domain.profile.changephone.error.ChangePhoneErrorScreenEvent
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneErrorViewModel

class ChangePhoneErrorFragment : BaseFragment<ChangePhoneErrorViewModel>(R.layout.change_phone_error_screen) {

    override val viewModel: ChangePhoneErrorViewModel by viewModels()

    /**
     * Binds to the layout passed to the base constructor, so it must only be read while the view
     * exists.
     */
    private val binding by viewBinding(ChangePhoneErrorScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        // Only the back arrow pops the back stack directly.
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        // Where this event leads is decided by the view model, not here.
        binding.enterOtherPhone.setOnClickListener { viewModel.obtainEvent(ChangePhoneErrorScreenEvent.EnterOtherPhone) }
        binding.errorPhoneWriteUs.setOnClickListener { viewModel.obtainEvent(ChangePhoneErrorScreenEvent.OpenFeedback) }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        // One state holds both texts, so one collector sets them.
        goScopeOfView {
            // Each new state replaces both texts.
            viewModel.state.collect { state ->
                binding.phoneNumber.text = state.phone
                binding.titleScreen.text = state.error
            }
        }
    }
}

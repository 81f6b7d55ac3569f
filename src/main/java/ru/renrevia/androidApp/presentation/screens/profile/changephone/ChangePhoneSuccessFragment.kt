/*
 * Shows the confirmation screen after a phone change by rendering the phone number from the view
 * model's state stream. Both the OK button and system back send the same navigate-to-edit-profile
 * event, so the view model decides where navigation goes while the fragment forwards events and
 * displays state.
 */
package ru.renrevia.androidApp.presentation.screens.profile.changephone

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ChangePhoneSuccessScreenBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.domain.profile.changephone.success.ChangePhoneSuccessScreenEvent
import ru.renrevia.presentation.viewmodels.profile.changephone.ChangePhoneSuccessViewModel

class ChangePhoneSuccessFragment :
    BaseFragment<ChangePhoneSuccessViewModel>(R.layout.change_phone_success_screen) {

    private val binding by viewBinding(ChangePhoneSuccessScreenBinding::bind)
    override val viewModel: ChangePhoneSuccessViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        softInputAdjustResize()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addBackPressedCallBack()

    }

    // System back returns to the profile editor instead of the previous step
    private fun addBackPressedCallBack() {
        // Passing the fragment as lifecycle owner makes the callback intercept back only while the
        // fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.handleViewEvent(ChangePhoneSuccessScreenEvent.NavigateToEditProfile)
        }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.okButton.setOnClickListener {
            viewModel.handleViewEvent(ChangePhoneSuccessScreenEvent.NavigateToEditProfile)
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.state.collect {
                // Each emission overwrites the text, so the latest state's phone is shown.
                binding.newPhoneNumber.text = it.phone
            }
        }
    }
}

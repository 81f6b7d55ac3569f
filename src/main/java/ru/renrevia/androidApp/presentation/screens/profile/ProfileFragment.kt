/*
 * Shows the user's profile as a list whose rows come from the view model's screen state, and
 * forwards user actions to that view model as ProfileEvent values. Each start asks for a fresh
 * profile, a toolbar menu tap reports a notification click, and a true fragment result asks for a
 * city update. One-off screen events flow back to open the exit confirmation dialog or show and
 * hide the toolbar.
 */
package ru.renrevia.androidApp.presentation.screens.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.launch
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProfileFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.profile.ProfileAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.profile.dialogs.ConfirmExitDialog
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.profile.ConfirmExitModel
import ru.renrevia.domain.profile.viewtype.ProfileEvent
import ru.renrevia.domain.profile.viewtype.ProfileScreenEvent
import ru.renrevia.presentation.viewmodels.profile.ProfileViewModel

class ProfileFragment : BaseFragment<ProfileViewModel>(R.layout.profile_fragment) {

    private val binding by viewBinding(ProfileFragmentBinding::bind)
    override val viewModel: ProfileViewModel by viewModels()

    private val adapter by lazy { ProfileAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the item animator makes list updates redraw without change animations.
        binding.profileList.itemAnimator = null
        binding.profileList.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // Sent from onStart rather than onViewCreated, so the profile is reloaded each time the
        // screen becomes visible again.
        viewModel.obtainEvent(ProfileEvent.UpdateProfile)
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.obtainEvent(ProfileEvent.NotificationClick)
            // Every menu item sends the same event, because the clicked item is never checked.
            return@setOnMenuItemClickListener true
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        setFragmentResultListener("request_key") { _, bundle ->
            val result = bundle.getBoolean("bundle_key")
            // getBoolean returns false when "bundle_key" is absent, so only an explicit true
            // requests the city update.
            if (result) {
                viewModel.obtainEvent(ProfileEvent.UpdateCity)
            }
        }
        // Collecting in the view lifecycle scope stops the collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                adapter.updateList(state)
            }
        }
        goScopeOfView {
            viewModel.screenEvent.collect { screenEvent ->
                when (screenEvent) {
                    is ProfileScreenEvent.Exit -> {
                        openExitConfirmDialog(screenEvent.exitModel)
                    }
                    is ProfileScreenEvent.HideToolBar -> updateToolBar(screenEvent.isShowing)
                }
            }
        }
    }

    private fun updateToolBar(isShowing: Boolean) {
        binding.toolbar.setVisible(isShowing)
    }

    private fun openExitConfirmDialog(model: ConfirmExitModel) {
        // The model is set before show so the dialog has it when it is displayed.
        val dialog = ConfirmExitDialog().also { it.dialogModel = model }
        dialog.show(parentFragmentManager, "ConfirmExitDialog")
    }
}

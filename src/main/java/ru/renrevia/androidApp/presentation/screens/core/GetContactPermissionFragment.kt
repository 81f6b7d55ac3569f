/*
 * Shows the screen that asks for contact access and sends its two button presses to the view
 * model: accepting calls getPermission and refusing calls saveGetContact.
 */
package ru.renrevia.androidApp.presentation.screens.core

import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.GetContactPermissionFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.presentation.viewmodels.core.GetContactPermissionViewModel

class GetContactPermissionFragment : BaseFragment<GetContactPermissionViewModel>(R.layout.get_contact_permission_fragment) {

    private val binding by viewBinding(GetContactPermissionFragmentBinding::bind)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment itself.
     */
    override val viewModel: GetContactPermissionViewModel by viewModels()

    override fun setOnClickListener() {
        // Keeps the base class's listener setup and adds the two button handlers after it.
        super.setOnClickListener()
        binding.accessButton.setOnClickListener {
            viewModel.getPermission()
        }

        binding.refuseButton.setOnClickListener {
            viewModel.saveGetContact()
        }
    }
}

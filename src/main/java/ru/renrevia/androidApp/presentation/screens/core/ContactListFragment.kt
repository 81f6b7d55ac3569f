/*
 * Shows a contact list fed by ContactListViewModel and lets the user send an invite to the
 * selected contact. Each view-model stream is collected in its own goScopeOfView block, and the
 * collected values drive the adapter, the send button's enabled state and the share flow.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ContactListFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.ContactAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.presentation.viewmodels.core.ContactListViewModel

class ContactListFragment :
    BaseFragment<ContactListViewModel>(R.layout.contact_list_fragment) {

    private val binding by viewBinding(ContactListFragmentBinding::bind)
    /**
     * The owner lambda returns this fragment, so the ViewModel is scoped to this fragment rather
     * than to a parent or the activity.
     */
    override val viewModel: ContactListViewModel by viewModels({ this })

    private val adapter by lazy { ContactAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy adapter lives on the fragment, so the same instance is reattached whenever the
        // view is recreated.
        binding.list.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so contacts are requested again each time the screen returns
        // to the foreground.
        viewModel.onContact()
    }

    override fun isChildFragment() = true

    override fun setOnClickListener() {
        super.setOnClickListener()

        binding.inviteSend.setOnClickListener {
            viewModel.sendSelectContact()
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        goScopeOfView {
            viewModel.contacts.collect { adapter.updateList(it) }
        }

        goScopeOfView {
            viewModel.isPhoneCorrect
                .collect { isCorrect ->
                    binding.inviteSend.isEnabled = isCorrect

                    // The keyboard is hidden only when the phone becomes valid; an invalid value
                    // disables the button and leaves the keyboard as it is.
                    if (isCorrect)
                        hideKeyboard(requireActivity(), binding.inviteSend)
                }
        }

        goScopeOfView {
            viewModel.onUserEvent.collect {
                // Null events are skipped, so only a non-null value opens the share flow.
                if (it == null) return@collect

                this@ContactListFragment.share {
                    // setShareChosen is deferred to the share callback rather than called
                    // immediately.
                    viewModel.setShareChosen()
                }
                // Leave the hosting screen once the share sheet is shown
                parentFragmentManager.fragments.firstOrNull()?.let { parent ->
                    parent.findNavController().navigateUp()
                }
            }
        }
    }
}

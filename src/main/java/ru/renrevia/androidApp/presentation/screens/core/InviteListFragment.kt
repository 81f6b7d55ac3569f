/*
 * Runs the invite search screen. Typed text and search-icon taps go to the view model as the
 * query, and view model flows decide which of three child screens fills the activity's root
 * container. A true value puts a new instance there, tagged by its class name, and a false value
 * removes the fragment with that tag. The query flow is used once per value: a non-null value is
 * written into the input and then reset to null.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.InviteListFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.presentation.viewmodels.core.InviteListViewModel

class InviteListFragment : BaseFragment<InviteListViewModel>(R.layout.invite_list_fragment) {

    /**
     * Bound lazily from requireView, so it may only be read while the fragment has a view.
     */
    private val binding by viewBinding<InviteListFragment, InviteListFragmentBinding> {
        InviteListFragmentBinding.bind(requireView())
    }
    override val viewModel: InviteListViewModel by viewModels<InviteListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnClickListener { findNavController().popBackStack() }
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.queryInput.setOnClickListener {
            viewModel.reportInputClick()
        }
        binding.queryInput.addTextChangedListener(object : TextWatcher {
            // Fires on every keystroke and also when the query collector calls setText.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                val newText = (text ?: "").toString()
                viewModel.setQuery(newText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Resends the current text even when it has not changed; a null Editable becomes an empty
        // query.
        binding.searchIcon.setOnClickListener {
            viewModel.setQuery((binding.queryInput.text ?: "").toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the permission state is rechecked each time
        // the screen returns.
        viewModel.checkPermission()
        viewModel.reportScreenShown()
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.query.collect { cacheQuery ->
                if (cacheQuery != null) {
                    // Comparing first avoids rewriting identical text, which would fire the
                    // watcher again and move the cursor.
                    if (binding.queryInput.text.toString() != cacheQuery) {
                        binding.queryInput.setText(cacheQuery)
                        // The cursor goes to the trimmed length: for "abc " it lands at 3, before
                        // the trailing space.
                        binding.queryInput.setSelection(cacheQuery.trim().length)
                    }
                    // Resetting to null means each cached query is applied once.
                    viewModel.setQuery(null)
                }
            }
        }
        goScopeOfView {
            viewModel.showScreenNavListContact.collect { show ->
                val fragment = ContactListFragment()
                if (show) {
                    showFragment(fragment)
                    focusAndShowKeyboard(binding.queryInput)
                } else {
                    clearFragment(fragment.javaClass.name)
                }
            }
        }
        goScopeOfView {
            viewModel.showScreenRequestPermissions.collect { show ->
                val fragment = GetContactPermissionFragment()
                if (show) {
                    showFragment(fragment)
                } else {
                    clearFragment(fragment.javaClass.name)
                }
            }
        }
        goScopeOfView {
            viewModel.showScreenGoToSetting.collect { show ->
                val fragment = GotToSettingFragment()
                if (show) {
                    showFragment(fragment)
                } else {
                    clearFragment(fragment.javaClass.name)
                }
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Replace removes whatever occupies root_container, so only one child screen shows at a
        // time. Commit-allowing-state-loss does not throw after state is saved.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.root_container, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    private fun clearFragment(fragmentTag: String?) {
        // Does nothing when no fragment carries that tag.
        requireActivity().supportFragmentManager.findFragmentByTag(fragmentTag)?.also {
            requireActivity().supportFragmentManager.beginTransaction()
                .remove(it).commitAllowingStateLoss()
        }

    }

}

/*
 * Turns view model events into navigation and alerts for the vitamins history fragment. bind
 * observes with the fragment as lifecycle owner, so the observers stop when it is destroyed. A
 * back event pops the back stack, an unauth event shows the auth prompt, and a true error flag
 * shows a server error alert.
 */
package ru.renrevia.screen.profilevitaminshistory.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.profilevitaminshistory.presentation.view.ProfileVitaminsHistoryFragment
import ru.renrevia.screen.profilevitaminshistory.presentation.viewmodel.ProfileVitaminsHistoryViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class ProfileVitaminsHistoryRouter(
    private val fragment: ProfileVitaminsHistoryFragment
) {
    /**
     * Looked up lazily on the first back event, because the lookup needs the fragment to sit
     * inside a navigation host.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: ProfileVitaminsHistoryViewModel) {
        viewModel.back.observe(fragment, Observer {
            back()
        })
        viewModel.unauthAlert.observe(fragment, Observer {
            if (it != null) {
                fragment.requireActivity().showAuthAlert(R.string.auth_prompt_error, true)
            }
        })
        viewModel.isError.observe(fragment, Observer { show ->
            if (show != null && show) {
                fragment.requireContext().showServerErrorAlert {
                    viewModel.refresh()
                }
            }
        })
    }

    private fun back() {
        navController.popBackStack()
    }
}

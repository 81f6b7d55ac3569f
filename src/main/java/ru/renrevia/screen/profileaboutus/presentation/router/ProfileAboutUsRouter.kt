/*
 * Turns the view model's back event into a pop of the navigation back stack.
 */
package ru.renrevia.screen.profileaboutus.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.screen.profileaboutus.presentation.view.ProfileAboutUsFragment
import ru.renrevia.screen.profileaboutus.presentation.viewmodel.ProfileAboutUsViewModel

class ProfileAboutUsRouter(private val fragment: ProfileAboutUsFragment) {

    /**
     * Lazy, so the controller is looked up only when the first back event is handled.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: ProfileAboutUsViewModel) {
        with(viewModel) {
            // The qualified call is needed because inside with(viewModel) a bare back() would
            // resolve to viewModel.back() and post the event again.
            back.observe(fragment, Observer { this@ProfileAboutUsRouter.back() })
        }
    }

    private fun back() {
        navController.popBackStack()
    }
}

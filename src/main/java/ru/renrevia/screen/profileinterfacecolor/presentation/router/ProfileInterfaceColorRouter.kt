/*
 * Turns the view model's back event into a pop of the fragment's navigation back stack. The
 * fragment is the lifecycle owner, so the observer is removed when the fragment is destroyed.
 */
package ru.renrevia.screen.profileinterfacecolor.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.screen.profileinterfacecolor.presentation.view.ProfileInterfaceColorFragment
import ru.renrevia.screen.profileinterfacecolor.presentation.viewmodel.ProfileInterfaceColorViewModel

class ProfileInterfaceColorRouter(
    private val fragment: ProfileInterfaceColorFragment
) {
    /**
     * Looked up only on the first back event, not when the module constructs the router.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: ProfileInterfaceColorViewModel) {
        viewModel.back.observe(fragment, Observer { back() })
    }

    private fun back() {
        navController.popBackStack()
    }
}

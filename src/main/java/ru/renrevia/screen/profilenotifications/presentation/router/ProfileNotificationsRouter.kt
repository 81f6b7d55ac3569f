/*
 * Turns the view model's back events into pops of the fragment's navigation back stack.
 */
package ru.renrevia.screen.profilenotifications.presentation.router

import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.profilenotifications.presentation.view.ProfileNotificationsFragment
import ru.renrevia.screen.profilenotifications.presentation.viewmodel.ProfileNotificationsViewModel

/**
 * Навигация внутри фрагмента
 */
class ProfileNotificationsRouter(private val fragment: ProfileNotificationsFragment) {
    /**
     * Lazy, so the NavController is looked up only on the first back event, when the fragment is
     * already in a nav host.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    // ( ViewModel  ->  Router )  Используемые действия навигации
    fun bind(viewModel: ProfileNotificationsViewModel) {
        // Observed with the fragment as lifecycle owner, so back events are delivered only while
        // the fragment is at least started.
        viewModel.back.observe(fragment, { back() })
    }

    private fun back() {
        navController.popBackStack()
    }
}

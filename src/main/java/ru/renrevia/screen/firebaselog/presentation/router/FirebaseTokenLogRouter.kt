package ru.renrevia.screen.firebaselog.presentation.router

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel
import ru.renrevia.utils.hmsgms.showToast

class FirebaseTokenLogRouter(private val fragment: Fragment) {

    /**
     * Lazy, so the lookup runs on the first back event, not when the router is built during
     * injection.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bindViewModel(viewModel: FirebaseTokenLogViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            // Null back events are ignored.
            if (it != null) {
                navController.i()
            }
        })
        viewModel.openShare.observe(fragment, Observer {
            fragment.showToast(it)
        })
    }

}

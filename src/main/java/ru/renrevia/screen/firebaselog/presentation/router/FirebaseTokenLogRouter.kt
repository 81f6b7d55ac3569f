/*
 * Turns view-model events into navigation and short toasts for the fragment it is built with.
 * bindViewModel should run once that fragment is attached, and the fragment's lifecycle scopes
 * both observers.
 */
package ru.renrevia.screen.firebaselog.presentation.router

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.screen.firebaselog.presentation.viewmodel.FirebaseTokenLogViewModel
import android.widget.Toast

class FirebaseTokenLogRouter(private val fragment: Fragment) {

    /**
     * Lazy, so the nav controller is looked up only on the first back event rather than when the
     * router is built.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bindViewModel(viewModel: FirebaseTokenLogViewModel) {
        viewModel.getBackEvent().observe(fragment, Observer {
            // Null back events are ignored.
            if (it != null) {
                navController.popBackStack()
            }
        })
        viewModel.getOpenShare().observe(fragment, Observer {
            Toast.makeText(fragment.requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }

}

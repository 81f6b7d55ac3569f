/*
 * Closes the filter screens when their view models signal back or confirm. The owning fragment
 * creates the router and then calls the bindViewModel overload for its view model. Each overload
 * observes both events with the fragment as lifecycle owner and ignores null values. Any non-null
 * value pops the navigation back stack.
 */
package ru.renrevia.filter.presentation.router

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.filter.presentation.viewmodel.FilterIntervalViewModel
import ru.renrevia.filter.presentation.viewmodel.FilterStatisticViewModel

class FilterRouter(private val fragment: Fragment) {

    /**
     * The lookup is lazy, so the fragment only has to sit under a NavHostFragment by the time the
     * first event arrives.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    // Both back and confirm close the filter screen
    fun bindViewModel(vm: FilterStatisticViewModel) = with(vm) {
        backEvent.observe(fragment, Observer {
            if (it != null) {
                fragment.onDestroy()
                navController.popBackStack()
            }
        })
        confirm.observe(fragment, Observer {
            if (it != null) {
                fragment.onDestroy()
                navController.popBackStack()
            }
        })
    }

    /**
     * Same handling as the statistic overload, with the interval view model's events.
     */
    fun bindViewModel(vm: FilterIntervalViewModel) = with(vm) {
        backEvent.observe(fragment, Observer {
            if (it != null) {
                fragment.onDestroy()
                navController.popBackStack()
            }
        })
        confirm.observe(fragment, Observer {
            if (it != null) {
                fragment.onDestroy()
                navController.popBackStack()
            }
        })
    }

}

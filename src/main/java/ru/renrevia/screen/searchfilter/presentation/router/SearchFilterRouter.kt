/*
 * Connects the search-filter view model to navigation. Each non-null back-click event pops the
 * fragment's navigation back stack.
 */
package ru.renrevia.screen.searchfilter.presentation.router

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.screen.searchfilter.presentation.viewmodel.SearchFilterViewModel

class SearchFilterRouter(private val fragment: Fragment) {
    /**
     * The lookup is lazy, so it happens on the first back click, when the fragment is already
     * attached to its NavHostFragment.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: SearchFilterViewModel) {
        // Uses the fragment as lifecycle owner, so events are delivered only while it is active;
        // null values are ignored.
        viewModel.backClick.observe(fragment, Observer { if (it != null) navController.popBackStack() })
    }
}

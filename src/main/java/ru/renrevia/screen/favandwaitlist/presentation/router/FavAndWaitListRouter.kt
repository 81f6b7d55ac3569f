/*
 * Turns the view model's three action events into screen actions: search navigates through the
 * Navigation component, while microphone and scanner go to the fragment's own methods. The
 * observers are tied to the fragment's lifecycle, not to its view's.
 */
package ru.renrevia.screen.favandwaitlist.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.view.SearchActionsFragment
import ru.renrevia.screen.favandwaitlist.presentation.viewmodel.FavAndWaitListViewModel

class FavAndWaitListRouter(private val fragment: SearchActionsFragment) {
    /**
     * Looked up only on the first search navigation, when the fragment already sits inside a
     * NavHost.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: FavAndWaitListViewModel) {

        viewModel.openSearch.observe(fragment, Observer {
            if (it != null) openSearch()
        })

        viewModel.openMicrophone.observe(fragment, Observer {
            if (it != null) fragment.displaySpeechRecognizer()
        })

        viewModel.openScanner.observe(fragment, Observer {
            if (it != null) fragment.openScanner()
        })
    }

    private fun openSearch() {
        navController.navigate(
            R.id.to_search
        )
    }
}

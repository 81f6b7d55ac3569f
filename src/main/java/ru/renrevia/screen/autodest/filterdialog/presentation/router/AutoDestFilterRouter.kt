/*
 * Turns view model events into navigation and alerts for the filter dialog: close pops the back
 * stack, and a location error shows an alert.
 */
package ru.renrevia.screen.autodest.filterdialog.presentation.router

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.autodest.filterdialog.presentation.view.AutoDestFilterBottomSheetDialogFragment
import ru.renrevia.screen.autodest.filterdialog.presentation.viewmodel.AutoDestFilterViewModel
import ru.renrevia.utils.worker.showErrorAlert

class AutoDestFilterRouter(private val dialogFragment: AutoDestFilterBottomSheetDialogFragment) {
    /**
     * Lazy, because the router is created during injection in onAttach and the controller is
     * looked up only on the first close.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(dialogFragment)
    }

    fun bind(viewModel: AutoDestFilterViewModel) {
        viewModel.close.observe(dialogFragment, {
            // Null values are ignored on both streams.
            if (it != null) {
                backRouter()
            }
        })

        viewModel.locationError.observe(dialogFragment, {
            if (it != null) {
                dialogFragment.requireContext().showErrorAlert(R.string.autodest_filter_location_error)
            }
        })
    }

    private fun backRouter() {
        navController.popBackStack()
    }
}

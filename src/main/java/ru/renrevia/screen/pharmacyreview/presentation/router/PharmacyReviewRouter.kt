/*
 * Closes the review dialog by popping the navigation back stack whenever the view model's close
 * signal emits a non-null value; bind must be called to start observing.
 */
package ru.renrevia.screen.pharmacyreview.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.pharmacyreview.presentation.view.PharmacyReviewBottomSheetDialogFragment
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.PharmacyReviewViewModel

class PharmacyReviewRouter(private val dialogFragment: PharmacyReviewBottomSheetDialogFragment) {

    /**
     * Resolved lazily on the first close, not when the router is constructed.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(dialogFragment) }

    fun bind(viewModel: PharmacyReviewViewModel) {
        viewModel.close.observe(dialogFragment, Observer { if (it != null) backRouter() })
    }

    private fun backRouter() {
        navController.popBackStack()
    }
}

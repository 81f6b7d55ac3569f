/*
 * Connects the review dialog's view model to navigation. bind subscribes to two LiveData streams
 * tied to the dialog's lifecycle: close pops the back stack and openEdrugInfo opens an info
 * screen.
 */
package ru.renrevia.screen.pharmacyreview.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.screen.pharmacyreview.presentation.view.AutoDestReviewBottomSheetDialogFragment
import ru.renrevia.screen.pharmacyreview.presentation.viewmodel.AutoDestReviewViewModel
import ru.renrevia.utils.worker.showEdrugInfo

class AutoDestReviewRouter(private val dialogFragment: AutoDestReviewBottomSheetDialogFragment) {
    private val navController by lazy { NavHostFragment.findNavController(dialogFragment) }

    fun bind(viewModel: AutoDestReviewViewModel) {
        // Null close values are ignored, while openEdrugInfo reacts to every emission.
        viewModel.close.observe(dialogFragment, Observer { it?.let { backRouter() } })
        viewModel.openEdrugInfo.observe(dialogFragment, Observer { dialogFragment.requireContext().showEdrugInfo() })
    }

    private fun backRouter() {
        navController.popBackStack()
    }
}

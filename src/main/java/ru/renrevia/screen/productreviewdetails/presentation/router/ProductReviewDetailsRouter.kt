/*
 * Turns view model events into navigation and dialogs for the review details fragment. Nothing is
 * observed until bindViewModel is called. After that, back events pop the navigation back stack
 * and error messages open a non-cancelable alert.
 */
package ru.renrevia.screen.productreviewdetails.presentation.router

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.productreviewdetails.presentation.view.ProductReviewDetailsFragment
import ru.renrevia.screen.productreviewdetails.presentation.viewmodel.ProductReviewDetailsViewModel

class ProductReviewDetailsRouter(private val fragment: ProductReviewDetailsFragment) {

    /**
     * Resolved lazily on first use, so the fragment must be hosted by a NavHostFragment by the
     * time back runs.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    fun bindViewModel(viewModel: ProductReviewDetailsViewModel) {
        // Both observers use the fragment as lifecycle owner and ignore null values.
        viewModel.getBackEvent().observe(fragment, Observer {
            if (it != null) back()
        })
        viewModel.showError.observe(fragment, Observer {
            if (it != null) showAlert(message = it)
        })
    }

    fun back() {
        navController.popBackStack()
    }

    private fun showAlert(message: String) {
        // If the fragment has no activity, the message is dropped and no dialog is shown.
        fragment.activity?.let {
            AlertDialog.Builder(it)
                .setCancelable(false)
                .setTitle(R.string.stub_error)
                .setMessage(message)
                .setPositiveButton(R.string.good, null)
                .show()
        }
    }
}

/*
 * Turns FeedbackDialogViewModel events into UI actions for the fragment. back hides the keyboard
 * and pops the navigation stack, showError opens an alert, and isError offers a server-error
 * dialog whose retry calls refresh. The observers are tied to the fragment's lifecycle.
 */
package ru.renrevia.screen.feedbackdialog.router

import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.hideKeyboard
import ru.renrevia.screen.feedbackdialog.view.FeedbackDialogFragment
import ru.renrevia.screen.feedbackdialog.viewmodel.FeedbackDialogViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class FeedbackDialogRouter(val fragment: FeedbackDialogFragment) {

    fun bind(viewModel: FeedbackDialogViewModel) {
        viewModel.back.observe(fragment) { back() }
        viewModel.showError.observe(fragment) { showAlert(it) }
        // Only true opens the dialog; false or null is ignored.
        viewModel.isError.observe (fragment) {
            if (it == true) {
                fragment.requireContext().showServerErrorAlert { viewModel.refresh() }
            }
        }
    }

    /**
     * The NavController is looked up on the first back rather than when the router is constructed.
     */
    private val navController: NavController by lazy {
        NavHostFragment.findNavController(fragment)
    }

    private fun showAlert(message: String) {
        // Nothing is shown if the fragment has no activity; the dialog cannot be cancelled, so
        // only its button closes it.
        fragment.activity?.let {
            AlertDialog.Builder(it)
                .setCancelable(false)
                .setTitle(R.string.stub_error)
                .setMessage(message)
                .setPositiveButton(R.string.good, null)
                .show()
        }
    }

    private fun back() {
        // The keyboard is hidden before popping, while the fragment is still the current
        // destination.
        fragment.hideKeyboard()
        navController.popBackStack()
    }
}

/*
 * Turns view-model events into navigation and dialogs for the new-issue screen. bind observes four
 * LiveData streams with the fragment as lifecycle owner, so callbacks run only while the fragment
 * is at least started and stop when it is destroyed. The success, recent-dialog and back paths
 * hide the keyboard before navigating through a NavController that is looked up on first use.
 */
package ru.renrevia.screen.feedbacknewissue.presentation.router

import android.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.hideKeyboard
import ru.renrevia.screen.feedbacknewissue.presentation.view.FeedbackNewIssueFragment
import ru.renrevia.screen.feedbacknewissue.presentation.viewmodel.FeedbackNewIssueViewModel

class FeedbackNewIssueRouter(private val fragment: FeedbackNewIssueFragment) {

    fun bind(viewModel: FeedbackNewIssueViewModel) {
        viewModel.back.observe(fragment, Observer { back() })
        viewModel.openSuccess.observe(fragment, Observer { showSuccessScreen(it) })
        viewModel.openRecentDialog.observe(fragment, Observer { openRecentDialog(it) })
        viewModel.showError.observe(fragment, Observer { showAlert(it) })
    }

    private fun showSuccessScreen(feedbackEmail: String) {
        fragment.hideKeyboard()
        // The email reaches the success screen under the "args_email" key, which that destination
        // must read.
        navController.navigate(R.id.to_feedback_success, bundleOf("args_email" to feedbackEmail))
    }

    private fun openRecentDialog(uid: String) {
        fragment.hideKeyboard()
        navController.navigate(
            R.id.to_feedback_dialog,
            bundleOf("args_dialog_uid" to uid),
            NavOptions.Builder().setPopUpTo(R.id.profile_section_feedback, false).build()
        )
    }

    private fun showAlert(errorMessage: String) {
        // Shows nothing if the fragment has no activity; the dialog is not cancelable, so only its
        // button closes it.
        fragment.activity?.let { activity ->
            AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle(R.string.stub_error)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.good, null)
                .show()
        }
    }

    private fun back() {
        fragment.hideKeyboard()
        navController.popBackStack()
    }

    /**
     * Resolved on first navigation rather than when the router is built or bound.
     */
    private val navController by lazy {
        NavHostFragment.findNavController(fragment)
    }
}

/*
 * Turns the feedback view model's LiveData events into navigation and alerts. Back events pop the
 * back stack, dialog and category clicks open their destinations with one string argument, and an
 * error flag shows a server error alert whose action calls refresh on the view model.
 */
package ru.renrevia.screen.feedback.presentation.router

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import ru.renrevia.R
import ru.renrevia.screen.feedback.presentation.view.FeedbackFragment
import ru.renrevia.screen.feedback.presentation.viewmodel.FeedbackViewModel
import ru.renrevia.utils.worker.showServerErrorAlert

class FeedbackRouter(private val fragment: FeedbackFragment) {

    /**
     * Resolved on first use rather than when the router is constructed.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: FeedbackViewModel) {
        // Observers use the fragment itself, not its view, as lifecycle owner, so they stay
        // registered across view recreation.
        viewModel.back.observe(fragment, Observer { back() })

        viewModel.dialogClick.observe(fragment, Observer {
            // Null events are ignored, so no navigation happens without a dialog uid.
            it?.let { openDialog(it) }
        })

        viewModel.feedbackCategories.apply {
            click.observe(fragment, Observer {
                it?.let { openFeedbackInput(it) }
            })
        }

        viewModel.isError.observe(fragment, Observer {
            // Only an explicit true shows the alert; false or null do nothing.
            if (it == true) fragment.requireContext().showServerErrorAlert {
                viewModel.refresh()
            }
        })
    }

    private fun openFeedbackInput(category: String) {
        // The category string travels under the key args_category.
        navController.navigate(
            R.id.to_feedback_new_issue,
            bundleOf("args_category" to category)
        )
    }

    private fun openDialog(uid: String) {
        // The dialog uid travels under the key args_dialog_uid.
        navController.navigate(
            R.id.to_feedback_dialog,
            bundleOf("args_dialog_uid" to uid)
        )
    }

    private fun back() {
        navController.popBackStack()
    }
}

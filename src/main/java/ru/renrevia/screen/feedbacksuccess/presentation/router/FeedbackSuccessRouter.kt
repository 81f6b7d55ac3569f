/*
 * Routes the feedback success screen: once bind subscribes to the view model's close event, each
 * such event navigates to the profile section.
 */
package ru.renrevia.screen.feedbacksuccess.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.feedbacksuccess.presentation.view.FeedbackSuccessFragment
import ru.renrevia.screen.feedbacksuccess.presentation.viewmodel.FeedbackSuccessViewModel

/**
 * Роутер для [FeedbackSuccessFragment]
 *
 */
class FeedbackSuccessRouter(private val fragment: FeedbackSuccessFragment) {

    /**
     * Looked up lazily on the first navigation, not when the router is constructed.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: FeedbackSuccessViewModel) {
        viewModel.close.observe(fragment, Observer { moveToProfile() })
    }

    private fun moveToProfile() {
        navController.navigate(R.id.to_profile_section)
    }
}

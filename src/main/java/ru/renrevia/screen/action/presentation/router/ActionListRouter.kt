/*
 * Turns view model events into screen actions. bindViewModel subscribes to three LiveData streams
 * tied to the fragment's lifecycle. A back event pops the back stack. An opened promotion logs a
 * click event and a details-shown event with its id, then navigates to the article with its id and
 * URL. An error shows a server alert whose retry calls refresh.
 */
package ru.renrevia.screen.action.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.screen.action.presentation.viewmodel.AllActionsRootViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showServerErrorAlert

class ActionListRouter(private val fragment: Fragment) {

    /**
     * Lazy, so the lookup waits for the first event instead of construction; findNavController
     * needs the fragment inside a navigation host.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    fun bindViewModel(viewModel: AllActionsRootViewModel) {
        viewModel.backEvent.observe(fragment, Observer {
            if (it != null) navController.popBackStack()
        })
        viewModel.openPromotion.observe(fragment, Observer {
            if (it != null) {
                Analytics.logEvent(
                    Event.ACTIONS_LIST_ACTION_CLICK,
                    bundleOf("id" to it.id)
                )
                Analytics.logEvent(
                    Event.ACTION_DETAILS_SHOW,
                    bundleOf(
                        "id" to it.id
                    )
                )
                navController.navigate(
                    R.id.to_article, bundleOf(
                        "action_id" to it.id,
                        "action_url" to it.url
                    )
                )
            }
        })
        viewModel.isError.observe(fragment, Observer {
            // A null or false value shows nothing.
            if (it != null && it) fragment.requireContext().showServerErrorAlert { viewModel.refresh() }
        })
    }

}

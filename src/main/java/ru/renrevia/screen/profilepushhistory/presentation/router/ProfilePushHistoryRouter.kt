/*
 * Turns view model events into navigation. bind must be called once the view model exists. It
 * observes the back and push click LiveData with the fragment as lifecycle owner, so events stop
 * when the fragment is destroyed.
 */
package ru.renrevia.screen.profilepushhistory.presentation.router

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.fcm.FcmUtils
import ru.renrevia.screen.profilepushhistory.domain.model.PushHistoryItem
import ru.renrevia.screen.profilepushhistory.presentation.view.ProfilePushHistoryFragment
import ru.renrevia.screen.profilepushhistory.presentation.viewmodel.ProfilePushHistoryViewModel

class ProfilePushHistoryRouter(private val fragment: ProfilePushHistoryFragment) {

    /**
     * Lazy, so the nav controller is looked up on the first event, after the fragment is attached
     * to its navigation host.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    fun bind(viewModel: ProfilePushHistoryViewModel) {
        viewModel.back.observe(fragment, Observer { back() })
        // Null click values are ignored. Otherwise the item's action and actionId are passed to
        // the shared push action handler, which does the navigating.
        viewModel.pushClick.observe(fragment, Observer { pushData ->
            pushData?.let { handlePushData(it) }
        })
    }

    private fun handlePushData(item: PushHistoryItem) {
        FcmUtils.handleMessageAction(item.action, item.actionId, navController)
    }

    private fun back() {
        navController.popBackStack()
    }

}

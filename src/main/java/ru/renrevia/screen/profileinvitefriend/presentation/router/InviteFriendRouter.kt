/*
 * Turns InviteFriendViewModel events into navigation and dialogs for the hosting fragment. Each
 * observer is tied to the fragment's lifecycle, so events are delivered only while it is started
 * and are dropped on destroy. Most observers ignore null values; the respect and skipped-share
 * observers react to any emission.
 */
package ru.renrevia.screen.profileinvitefriend.presentation.router

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.Observer
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.screen.profileinvitefriend.presentation.viewmodel.InviteFriendViewModel
import ru.renrevia.utils.worker.showConfirmAlertWithUrls
import ru.renrevia.utils.worker.showErrorAlert

class InviteFriendRouter(
    private val fragment: Fragment
) {

    /**
     * Lazy so the NavController is looked up only when the first navigation event arrives, by
     * which point the fragment sits inside its nav host.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Call once per fragment instance; calling again adds duplicate observers, so each event would
     * navigate twice.
     */
    fun bind(viewModel: InviteFriendViewModel) {

        viewModel.inviteFriend.observe(fragment, Observer {
            it?.let { navController.navigate(R.id.to_invite_friend_list) }
        })

        viewModel.back.observe(fragment, Observer {
            it?.let { navController.navigateUp() }
        })

        viewModel.showAbout.observe(fragment, Observer {
            it?.let {
                // The about page opens in the web view screen, with the address read from string
                // resources under the key extra_url.
                navController.navigate(
                    R.id.to_web_view,
                    bundleOf("extra_url" to fragment.getString(R.string.invite_friend_about_url))
                )
            }
        })

        viewModel.showRespectDialog.observe(fragment) {
            navController.navigate(R.id.to_invite_friend_respect)
        }

        viewModel.showSkippedShareAlert.observe(fragment) {
            // The empty lambda means confirming the alert does nothing beyond closing it.
            fragment.showConfirmAlertWithUrls(R.string.alert_message_skipped_share) {}
        }

        viewModel.errorAlert.observe(fragment, Observer {
            it?.let { fragment.requireContext().showErrorAlert(it) }
        })

        // The true argument is passed straight to openCityList, whose meaning is defined there.
        viewModel.openCitySelectEvent.observe(fragment, Observer {
            it?.let { fragment.requireActivity().openCityList(true) }
        })

    }

}

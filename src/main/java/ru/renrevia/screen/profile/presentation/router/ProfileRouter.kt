/*
 * Turns profile view model events into navigation and dialogs for the profile fragment. bind
 * subscribes to each LiveData of the view model, with the fragment as lifecycle owner. Most events
 * lead to a navigation action on a NavController that is found lazily, and the vitamins history
 * event also passes an Int argument. The remaining events show the auth alert, error alerts or a
 * call dialog. requireActivity, requireContext and the controller lookup run only when an event
 * arrives, so the fragment must be attached by then.
 */
package ru.renrevia.screen.profile.presentation.router

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openAuthScreenForResult
import ru.renrevia.base.showAuthAlert
import ru.renrevia.screen.profile.presentation.view.ProfileFragment
import ru.renrevia.screen.profile.presentation.viewmodel.ProfileViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.worker.showCancelableErrorAlert
import ru.renrevia.utils.worker.showServerErrorAlert

class ProfileRouter(private val fragment: ProfileFragment) {
    fun bind(viewModel: ProfileViewModel) {
        // Each non-null emission opens its screen and null emissions do nothing; apart from
        // vitamins history, the emitted value itself is never read.
        viewModel.editProfile.observe(fragment, Observer { it?.let { openEditProfile() } })
        viewModel.vitaminsHistory.observe(fragment, Observer { it?.let { openVitamins(it) } })
        viewModel.profileNotifications.observe(fragment, Observer { it?.let { openNotifications() } })
        viewModel.profileInviteFriend.observe(fragment, Observer { it?.let { openInviteFriend() } })
        viewModel.profileAboutUs.observe(fragment, Observer { it?.let { openAboutUs() } })
        viewModel.reminder.observe(fragment, Observer { it?.let { openReminder() } })
        viewModel.profileFeedback.observe(fragment, Observer { it?.let { openFeedback() } })
        viewModel.profileInterfaceColor.observe(fragment, Observer { it?.let { openInterfaceColor() } })
        viewModel.profileCallUs.observe(fragment, Observer { it?.let { openCallUs() } })
        viewModel.openOrderList.observe(fragment, Observer { it?.let { openOrders() } })
        viewModel.pushHistory.observe(fragment, Observer { it?.let { openPushHistory() } })

        // For every non-null emission, the view model's finishDeleteProfile runs before the auth
        // prompt alert is shown.
        viewModel.unauthAlert.observe(fragment, Observer {
            it?.let {
                viewModel.finishDeleteProfile()
                fragment.requireActivity().showAuthAlert(R.string.auth_prompt_error)
            }
        })

        viewModel.authCall.observe(fragment, Observer { it?.let { openAuth() } })

        // Only an explicit true shows the alert, while false and null are ignored; choosing retry
        // asks the view model to refresh.
        viewModel.isError.observe(fragment, Observer {
            if (it == true) {
                fragment.requireContext().showServerErrorAlert {
                    viewModel.refresh()
                }
            }
        })

        // The emitted value is handed to the cancelable alert, and the retry action again calls
        // refresh on the view model.
        viewModel.showError.observe(fragment, Observer {
            it?.let {
                fragment.requireContext().showCancelableErrorAlert(it, { viewModel.refresh() })
            }
        })
    }

    /**
     * Looked up on first navigation rather than when the router is built, then reused for every
     * later navigation call.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    private fun openAuth() {
        fragment.openAuthScreenForResult(requestCode = 1226)
    }

    private fun openFeedback() {
        navController.navigate(R.id.to_profile_section_feedback)
    }

    private fun openPushHistory() {
        navController.navigate(R.id.to_profile_section_push_history)
    }

    private fun openReminder() {
        navController.navigate(R.id.to_reminder_list)
    }

    private fun openInterfaceColor() {
        navController.navigate(R.id.to_profile_section_interface_color)
    }

    private fun openEditProfile() {
        navController.navigate(R.id.to_profile_section_edit)
    }

    private fun openVitamins(item: Int) {
        // The Int from vitamins history reaches the destination as the argument under the key
        // "hvitamins".
        navController.navigate(R.id.to_profile_section_vitamins_history, bundleOf("hvitamins" to item))
    }

    private fun openNotifications() {
        navController.navigate(R.id.to_profile_section_notifications)
    }

    private fun openInviteFriend() {
        navController.navigate(R.id.to_profile_section_invite_friend)
    }

    private fun openAboutUs() {
        navController.navigate(R.id.to_profile_section_aboutus)
    }

    private fun openOrders() {
        navController.navigate(R.id.to_order_list)
    }

    private fun openCallUs() {
        val activity = fragment.requireActivity()

        // The show event is logged before the dialog is built; each button logs its own event, and
        // dismissing the dialog any other way logs nothing more.
        Analytics.logEvent(Event.CALLUS_ALERT_SHOW)

        AlertDialog.Builder(activity)
            .setTitle(R.string.callus_title_alert)
            .setMessage("8-800-555-0100")
            .setPositiveButton(R.string.callus_alert_positive_button) { _, _ ->
                Analytics.logEvent(Event.CALLUS_CALL_CLICK)
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call; the dashes shown in the message are removed for the tel URI.
                activity.startActivity(
                    Intent(Intent.ACTION_DIAL)
                        .setData(
                            Uri.fromParts(
                                "tel",
                                "8-800-555-0100".replace("-", ""),
                                null
                            )
                        )
                )
            }
            .setNegativeButton(R.string.callus_alert_negative_button) { _, _ ->
                Analytics.logEvent(Event.CALLUS_CANCEL_CLICK)
            }
            .show()
    }
}

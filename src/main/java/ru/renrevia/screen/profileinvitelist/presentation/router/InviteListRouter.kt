/*
 * Turns events from InviteListViewModel's LiveData into actions on the hosting fragment and its
 * activity: an error alert, back navigation, showInstalledAppDetails, openCityList and a system
 * share chooser. The share path wraps a plain-text share intent in a chooser. On API 22 and up, a
 * PendingIntent broadcast to InviteFriendChooserActionReceiver is attached for the chosen target.
 * On older versions the share is marked chosen and logged at once.
 */
package ru.renrevia.screen.profileinvitelist.presentation.router

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import ru.renrevia.R
import ru.renrevia.base.openCityList
import ru.renrevia.base.showErrorAlert
import ru.renrevia.base.showInstalledAppDetails
import ru.renrevia.screen.profileinvitelist.presentation.viewmodel.InviteListViewModel
import ru.renrevia.utils.InviteFriendChooserActionReceiver
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class InviteListRouter(private val fragment: Fragment) {
    /**
     * Resolved on first use, from a back event, rather than when the router is constructed.
     */
    private val navController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Observers use the fragment itself as lifecycle owner, so they stay active until the fragment
     * is destroyed; each call adds another full set, so calling this twice makes every event act
     * twice.
     */
    fun bind(viewModel: InviteListViewModel) {
        // Null messages are ignored, and the alert is shown only while the fragment still has an
        // activity.
        viewModel.errorAlert.observe(fragment, Observer { message ->
            message?.let {
                fragment.activity?.let {
                    it.showErrorAlert(message)
                }
            }
        })
        viewModel.backEvent.observe(fragment, Observer { backEvent ->
            backEvent?.let {
                navController.popBackStack()
            }
        })
        viewModel.howTo.observe(fragment, Observer { howToEvent ->
            howToEvent?.let {
                fragment.activity?.let {
                    (fragment.activity as Activity).showInstalledAppDetails()
                }
            }
        })
        viewModel.openCitySelectEvent.observe(fragment, Observer {
            it?.let {
                fragment.activity?.let {
                    it.openCityList()
                }
            }
        })
        // The emitted value is neither read nor checked for null, so every emission opens the
        // chooser.
        viewModel.shareUrl.observe(fragment, Observer {
            share(viewModel)
        })
    }

    private fun share(viewModel: InviteListViewModel) {
        val shareMessage = fragment.getString(R.string.invite_friend_share_message)
        val shareTitle = fragment.getString(R.string.invite_friend_share)

        // requireActivity throws if the fragment is no longer attached when the share fires.
        val shareIntent = ShareCompat.IntentBuilder.from(fragment.requireActivity())
            .setType("text/plain")
            .setSubject(shareTitle)
            .setText(shareMessage)
            .intent
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

        val broadcastIntent = Intent(fragment.context, InviteFriendChooserActionReceiver::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every share,
        // updating its extras instead of creating a new one each time.
        val pendingIntent = PendingIntent.getBroadcast(
            fragment.context,
            0,
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            .putExtra(Intent.EXTRA_INTENT, shareIntent)
            .putExtra(Intent.EXTRA_TITLE, shareTitle)

        // The chosen target is reported to the receiver where supported; otherwise the share counts as chosen right away
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            chooserIntent.putExtra(Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER, pendingIntent.intentSender)
        } else {
            viewModel.setShareChosen()
            Analytics.logEvent(Event.INVITE_FRIEND_SHARE_LINK_SUCCESS)
        }

        // The chooser is started on both API branches.
        fragment.requireActivity().startActivity(chooserIntent)
    }
}

/*
 * Receives the broadcast sent after the user picks a target in the invite-link share chooser. When
 * both the chosen-component extra and a context are present, it reports a share-success analytics
 * event and records in shared preferences that a share target was chosen.
 */
package ru.renrevia.androidApp.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import org.kodein.di.instance

import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.di.Inject
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

class InviteFriendChooserActionReceiver : BroadcastReceiver() {

    /**
     * Resolved from the DI container when the receiver is constructed.
     */
    private val sharedPreferenceManager: SharedPreferenceManager = Inject.di.instance()
    override fun onReceive(context: Context?, intent: Intent?) {
        val extra = intent?.extras?.get("android.intent.extra.CHOSEN_COMPONENT")
        if (extra != null && context != null) {
            Analytics.reportEvent(EVENT_TYPE.INVITE_FRIEND_SHARE_LINK_SUCCESS)
            sharedPreferenceManager.setShareChosen()
        }
    }
}

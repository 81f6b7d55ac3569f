package ru.renrevia.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.renrevia.RenreviaApplication
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

/**
 * Приёмник переданный в качестве callback'a при вызове системного диалога для выбора приложения
 * При выборе любого приложения логируется событие INVITE_FRIEND_SHARE_LINK_SUCCESS
 * В SharedPreferences отмечается, что приложение было выбрано
 */
class InviteFriendChooserActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // EXTRA_CHOSEN_COMPONENT arrives only after the user picks a target, so dismissing the
        // chooser neither logs the event nor marks the share.
        intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)?.let {
            Analytics.logEvent(Event.INVITE_FRIEND_SHARE_LINK_SUCCESS)
            RenreviaApplication.appComponent.provideISharedPreferenceManager().setShareChosen()
        }
    }
}

/*
 * Opens the system share chooser with the invite-friend text. On API 22 and above, a broadcast
 * PendingIntent to InviteFriendChooserActionReceiver is attached so the system reports the chosen
 * app. Below that, the success event is logged and chooserAction runs before the chooser even
 * opens. In this function, chooserAction is only called on those older releases.
 */
@file:JvmName("ShateUtilsKt")

package ru.renrevia.androidApp.presentation.screens.core

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.ShareCompat
import androidx.core.os.BuildCompat
import androidx.fragment.app.Fragment
import ru.renrevia.R
import ru.renrevia.analytics.Analytics
import ru.renrevia.analytics.EVENT_TYPE
import ru.renrevia.androidApp.utils.InviteFriendChooserActionReceiver

fun Fragment.share(chooserAction: () -> Unit) {
    val message = getString(R.string.invite_friend_share_message)
    val title = getString(R.string.invite_friend_share)
    val shareIntent = ShareCompat.IntentBuilder.from(requireActivity())
        .setType("text/plain")
        .setSubject(title)
        .setText(message)
        .intent
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)

    val intent = Intent(context, InviteFriendChooserActionReceiver::class.java)
    // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 0 and this receiver.
    var flags = PendingIntent.FLAG_UPDATE_CURRENT
    // From Android 12 a mutability flag is required; MUTABLE lets the system add the chosen
    // component to the broadcast.
    if (BuildCompat.isAtLeastS()) flags = flags or PendingIntent.FLAG_MUTABLE
    val pendingIntent =
        PendingIntent.getBroadcast(context, 0, intent, flags)
    val actionIntent = Intent(Intent.ACTION_CHOOSER)
        .putExtra(Intent.EXTRA_INTENT, shareIntent)
        .putExtra(Intent.EXTRA_TITLE, title)

    // 22 is the first release with EXTRA_CHOSEN_COMPONENT_INTENT_SENDER.
    if (Build.VERSION.SDK_INT >= 22) {
        actionIntent.putExtra(
            Intent.EXTRA_CHOSEN_COMPONENT_INTENT_SENDER,
            pendingIntent.intentSender
        )
    } else {
        // No chosen-component callback here, so the share is counted right away
        Analytics.reportEvent(EVENT_TYPE.INVITE_FRIEND_SHARE_LINK_SUCCESS)
        chooserAction.invoke()
    }
    requireActivity().startActivity(actionIntent)
}

/*
 * Handles an incoming push message in two parallel ways: it queues a MessageReceivedPushWorker
 * carrying the message as JSON, and it posts a system notification from a coroutine. Before either
 * happens, handlePush checks whether the message's named notification channel is disabled. If so,
 * it logs a non-fatal Crashlytics error, re-syncs channel subscriptions and drops the push. The
 * notification id and both PendingIntents share one request code derived from messageId. A
 * repeated messageId therefore updates the same notification rather than adding a new one.
 */
package ru.renrevia.androidApp.feature.notification.domain.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.fcm.NotificationDismissedReceiver
import ru.renrevia.androidApp.feature.notification.domain.channels.PushChannelManager
import ru.renrevia.androidApp.utils.enqueueWorker
import ru.renrevia.androidApp.utils.workers.MessageReceivedPushWorker
import ru.renrevia.feature.core.domain.model.Message
import ru.renrevia.feature.core.domain.model.json
import ru.renrevia.feature.core.domain.usecase.SyncChannelSubscriptionsUseCase

internal class MessagingDelegate(
    private val channelManager: PushChannelManager,
    private val syncUseCase: SyncChannelSubscriptionsUseCase,
    private val scope: CoroutineScope,
) : IMessagingDelegate {

    /**
     * Enqueueing work and launching the notification are independent, so the worker still runs
     * even when no notification is shown.
     */
    fun handlePush(
        info: Message?,
        context: Context,
    ) {
        // The disabled-channel check runs only when the message names a non-empty channel; the !!
        // below is reached only then, since a null info fails this test.
        if (!info?.channel.isNullOrEmpty()) {
            val nm = channelManager.notificationManager
            val channel = nm.getNotificationChannel(info!!.channel)
            // An unknown channel (null) is not treated as disabled, and the push proceeds
            // normally.
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException("Push received for disabled channel: ${info.channel}")
                )
                // The sync runs asynchronously; returning immediately means no worker is queued
                // and nothing is shown for this push.
                scope.launch { syncUseCase() }
                return
            }
        }

        // The nullable serializer lets a null info encode as JSON null; any serialization
        // exception yields a null payload instead of failing the push.
        val payload = runCatching { json.encodeToString(Message.serializer().nullable, info) }.getOrNull()
        val workTag = "PushWorkerTag"
        val paramKey = "PushWorkerKey"
        // A null info or messageId gives "PushWorkernull", so all such pushes share one
        // identifier.
        val workIdentifier = "PushWorker${info?.messageId}"
        context.enqueueWorker(
            payload,
            workTag,
            paramKey,
            workIdentifier,
            MessageReceivedPushWorker::class.java
        )
        // showNotification runs later on scope, so handlePush returns before the notification is
        // posted.
        scope.launch {
            showNotification(info, context)
        }
    }

    private suspend fun showNotification(
        info: Message?,
        context: Context
    ) {
        // A null message gets no notification, though its worker was still enqueued above.
        if (info == null) return
        val manager: NotificationManager? =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
        val channelId = channelManager.resolveChannel(info.channel)
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra(
            "message", json.encodeToString(
                Message.serializer(), info!!
            )
        )
        // From Android 12 (S), PendingIntents must declare mutability; the flags are distinct
        // bits, so + acts as a bitwise or.
        val pendingIntentFlag =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
        // Messages without messageId all use 0, so they overwrite each other's notification and
        // intents.
        val intentRequestCode = (info.messageId?.hashCode() ?: 0)
        val pendingIntent = PendingIntent.getActivity(
            context,
            intentRequestCode,
            intent,
            pendingIntentFlag
        )
        val notificationSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val title: String? = info?.title
        val message: String? = info?.text
        // A notification is posted only when the title or the text is non-empty; otherwise nothing
        // is shown.
        if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
            val dismissInfo = json.encodeToString(Message.serializer(), info)
            val dismissFlag =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
            val dismissIntent = Intent(context, NotificationDismissedReceiver::class.java).apply {
                action = "dismissIntentActionKey"
                putExtra("dismissIntentKey", dismissInfo)
            }
            // This reuses the activity intent's request code without clashing, because broadcast
            // and activity PendingIntents are matched separately.
            val dismissPendingIntent = PendingIntent.getBroadcast(
                context,
                intentRequestCode,
                dismissIntent,
                dismissFlag
            )

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_stat_name)
                .setColor(context.getColor(R.color.sber_primary))
                .setContentTitle(title)
                .setContentText(message)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setSound(notificationSoundUri)
                .setContentIntent(pendingIntent)
                .setDeleteIntent(dismissPendingIntent)

            val notification = builder.build()

            // If the safe cast above produced null, the notification is silently not posted.
            manager?.notify(intentRequestCode, notification)
        }
    }

}

/*
 * Turns a received NotificationPayload into a shown Android notification with open and dismiss
 * actions. The payload supplies a channel key, a tag, a title and a body. It is serialized to JSON
 * twice: once into the activity intent and once into the dismiss broadcast. The tag's hash code
 * serves as the notification id and as the request code of both pending intents, so payloads with
 * the same tag replace one another. Payloads with neither title nor body produce no notification.
 */
package unnamed

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import ru.renrevia.androidApp.MainActivity
import ru.renrevia.androidApp.fcm.NotificationDismissedReceiver

class NotificationHelper(
    private val channelResolver: NotificationChannelResolver,
    private val store: PreferenceStore,
    private val dispatcher: CoroutineContext2
) {
    /**
     * A null payload is ignored; the service lookup uses a safe cast, so a missing
     * NotificationManager makes the final notify a no-op.
     */
    suspend fun showNotification(payload: NotificationPayload?, context: Context) {
        payload ?: return

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        // The channel id is resolved from the payload's key before the builder is created, because
        // the builder needs it.
        val channelId = channelResolver.resolveChannel(payload.channelKey())

        val intent = Intent(context, MainActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a non-activity context;
            // SINGLE_TOP reuses an existing top MainActivity instead of stacking another.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("message", appJson.encodeToString(NotificationPayload.serializer(), payload))
        }

        // A null tag falls back to request code 0, so all untagged payloads share one pending
        // intent slot, and UPDATE_CURRENT overwrites its extras with the latest payload.
        val pendingIntent = PendingIntent.getActivity(
            context,
            payload.tag()?.hashCode() ?: 0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android 12 (S) a pending intent must declare mutability, so IMMUTABLE is
                // added only there.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val title = payload.title()
        val body = payload.body()

        // The check runs after the open intent is built but before anything is posted; for
        // example, an empty title with a null body returns here.
        val hasContent = !title.isNullOrEmpty() || !body.isNullOrEmpty()
        if (!hasContent) return

        val payloadJson = appJson.encodeToString(NotificationPayload.serializer(), payload)
        val dismissIntent = Intent(context, NotificationDismissedReceiver::class.java).apply {
            // The receiver matches on this action and reads the payload JSON back from this extra.
            action = "dismissIntentActionKey"
            putExtra("dismissIntentKey", payloadJson)
        }
        val dismissPendingIntent = PendingIntent.getBroadcast(
            context,
            payload.tag()?.hashCode() ?: 0,
            dismissIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val builder = NotificationBuilder(context, channelId)
        builder.setSmallIcon(2131231178)
        builder.setColor(context.getColor(R.color.color_red))
        builder.setContentTitle(title)
        builder.setContentText(body)
        builder.applyDefaults()
        builder.setStyle(BigTextStyle().setBigText(body))
        builder.setAutoCancel(true)
        builder.setSound(soundUri)
        builder.setContentIntent(pendingIntent)
        builder.setDeleteIntent(dismissPendingIntent)

        // For example, tag "a" posts under "a".hashCode(), and a later payload with tag "a"
        // updates that same notification.
        notificationManager?.notify(payload.tag()?.hashCode() ?: 0, builder.build())
    }
}

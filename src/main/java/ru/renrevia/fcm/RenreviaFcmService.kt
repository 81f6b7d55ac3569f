/*
 * Handles Firebase Cloud Messaging callbacks: each incoming push reports delivery to the server,
 * is stored in or removed from the local push history, shows or cancels a system notification, and
 * then refreshes the unread badge from that history. A push counts as a deletion either through
 * the delete action or through a read status that carries an original message id. Notification ids
 * come from the message id parsed as an Int, so showing and cancelling use the same numbers. Token
 * refreshes are registered on the server with the stored profile's phone. The DAOs and preference
 * manager are injected in onCreate and are used by every callback.
 */
package ru.renrevia.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Calendar
import java.util.concurrent.ExecutionException
import javax.inject.Inject
import ru.renrevia.RenreviaApplication
import ru.renrevia.R
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.base.updateUnseenMessagesBadgeCount
import ru.renrevia.fcm.FcmConsts.ACTION_DELETE
import ru.renrevia.fcm.FcmConsts.KEY_ACTION
import ru.renrevia.fcm.FcmConsts.KEY_ACTION_ID
import ru.renrevia.fcm.FcmConsts.KEY_IMAGE_URL
import ru.renrevia.fcm.FcmConsts.KEY_MESSAGE_ID
import ru.renrevia.fcm.FcmConsts.KEY_MESSAGE_STATUS
import ru.renrevia.fcm.FcmConsts.KEY_ORIGINAL_MESSAGE_ID
import ru.renrevia.fcm.FcmConsts.KEY_TEXT
import ru.renrevia.fcm.FcmConsts.KEY_TITLE
import ru.renrevia.fcm.FcmConsts.MESSAGE_STATUS_DELIVERED
import ru.renrevia.fcm.FcmConsts.MESSAGE_STATUS_READ
import ru.renrevia.fcm.FcmUtils.sendMessageStatusToServer
import ru.renrevia.fcm.FcmUtils.sendRegistrationMessage
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.screen.profile.db.ProfileDAO
import ru.renrevia.screen.profilepushhistory.db.PushDAO
import ru.renrevia.screen.profilepushhistory.db.PushRoom

/**
 * True for action "delete", or for status "read" with a non-empty original_message_id; status
 * "read" with no original id is handled as an ordinary push.
 */
fun RemoteMessage.isDelete() =
    this.data[KEY_ACTION] == ACTION_DELETE || ((this.data[KEY_MESSAGE_STATUS]  == MESSAGE_STATUS_READ) && !this.data[KEY_ORIGINAL_MESSAGE_ID].isNullOrEmpty())

/**
 * Gives the id to remove: action_id for a delete action, original_message_id for a read status,
 * otherwise null. For example, action=delete with action_id=42 yields "42".
 */
fun RemoteMessage.deleteMessageId() = if (this.data[KEY_ACTION] == ACTION_DELETE) this.data[KEY_ACTION_ID] else {if (this.data[KEY_MESSAGE_STATUS]  == MESSAGE_STATUS_READ) this.data[KEY_ORIGINAL_MESSAGE_ID] else null}

class RenreviaFcmService : FirebaseMessagingService() {
    @Inject
    lateinit var manager: ISharedPreferenceManager

    @Inject
    lateinit var profileDAO: ProfileDAO

    @Inject
    lateinit var pushDAO: PushDAO

    /**
     * Injection has to run before any callback touches the lateinit fields, or they throw
     * UninitializedPropertyAccessException.
     */
    override fun onCreate() {
        RenreviaApplication.appComponent.inject(this)

        super.onCreate()
    }

    /**
     * Reports delivery, stores or deletes the push in history, shows or cancels
     * the notification and refreshes the unread badge.
     *
     * @param message FCM message received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        // Persisting runs before the badge update, so the unread count already includes or
        // excludes this push.
        sendNotificationReceived(message)
        dbPersistNotification(message)
        showNotification(message)
        updateBadgeCount()
    }

    private fun updateBadgeCount() {
        // The count comes from the push table, so it reflects the insert or delete that
        // dbPersistNotification just made.
        updateUnseenMessagesBadgeCount(pushDAO.getUnreadCount())
    }

    private fun dbPersistNotification(message: RemoteMessage) {
        // A push without message_id is neither stored nor used to delete; inside this block, `it`
        // is the incoming message id.
        message.data[KEY_MESSAGE_ID]?.let {
            val action = message.data[KEY_ACTION]
            val actionId = message.data[KEY_ACTION_ID]

            if (message.isDelete()) {
                // The row removed is the one named by the deletion, not the deletion message
                // itself, which is never stored.
                val deleteMessageId = message.deleteMessageId()
                deleteMessageId?.let {
                    pushDAO.deletePush(deleteMessageId)
                }
            } else {
                // Stores the push under its own message id, with the receipt time as its date.
                pushDAO.insertPush(PushRoom(it, action, actionId, message.data[KEY_TITLE], message.data[KEY_TEXT], message.data[KEY_IMAGE_URL], getPushDate()))
            }
        }
    }

    /**
     * Returns epoch milliseconds as a decimal string.
     */
    private fun getPushDate(): String {
        val calendar = Calendar.getInstance()

        return calendar.timeInMillis.toString()
    }

    private fun sendNotificationReceived(message: RemoteMessage) {
        val messageId = message.data[KEY_MESSAGE_ID]
        // Delivery is reported only for pushes that carry a message id.
        messageId?.let { messageId ->
            sendMessageStatusToServer(messageId, MESSAGE_STATUS_DELIVERED)
        }
    }

    private fun showNotification(message: RemoteMessage) {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

        if (message.isDelete()) {
            // A non-numeric or missing id falls back to 0, the same fallback notify uses, so "42"
            // cancels notification 42 and "abc" cancels notification 0.
            notificationManager?.cancel(message.deleteMessageId().orEmpty().toIntOrNull() ?: 0)
        } else {
            val intent = Intent(applicationContext, MainActivity::class.java)

            // Every data entry becomes an intent extra, so MainActivity receives action, action_id
            // and the rest unchanged.
            message.data.forEach {
                intent.putExtra(it.key, it.value)
            }

            run {
            // The request code follows the notification id, so FLAG_UPDATE_CURRENT only replaces
            // the extras of a notification shown under the same id.
            val pushPendingIntent = PendingIntent.getActivity(this, message.data[KEY_MESSAGE_ID].orEmpty().toIntOrNull() ?: 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The notification payload takes priority, and the data keys are the fallback.
            val title = message.notification?.title ?: message.data[KEY_TITLE]
            val text = message.notification?.body ?: message.data[KEY_TEXT]

            // Because run is inline, this return leaves showNotification itself, so nothing is
            // displayed.
            if (title.isNullOrEmpty() && text.isNullOrEmpty()) {
                return
            }

            // The channel is ensured on every push before the builder uses its id.
            val notificationBuilder = NotificationCompat.Builder(this, createNotificationChannel())

                    .setSmallIcon(R.drawable.ic_default_notification)
                    .setColor(ContextCompat.getColor(this, R.color.color_primary))
                    .setContentTitle(title)
                    .setContentText(text)
                    .setAutoCancel(true)
                    .setSound(defaultSound)
                    .setContentIntent(pushPendingIntent)

                // An empty or unloadable URL leaves a plain text notification.
                message.data[KEY_IMAGE_URL]?.let {
                    if (!it.isNullOrEmpty()) {
                        getBitmap(it)?.let{ bitmap ->
                            notificationBuilder.setLargeIcon(bitmap)
                            // Passing null to bigLargeIcon hides the large icon while the
                            // notification is expanded, so only the big picture shows.
                            notificationBuilder.setStyle(NotificationCompat.BigPictureStyle()
                                    .setBigContentTitle(title)
                                    .setSummaryText(text)
                                    .bigPicture(bitmap)
                                    .bigLargeIcon(null as Bitmap?))
                        }
                    }
                }

                val notificationId = message.data[KEY_MESSAGE_ID]

                // Pushes whose ids are not numeric all use id 0 and replace one another on screen.
                notificationManager?.notify(notificationId.orEmpty().toIntOrNull() ?: 0 , notificationBuilder.build())
            }
        }
    }

    private fun createNotificationChannel(): String {
        val channelId = getString(R.string.default_notification_channel_id)

        // Channels exist only from Android O onward; older versions just get the id back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "General"
            val descriptionText = "SampleStore основной канал"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(channelId, name, importance).apply {
                description = descriptionText
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(channel)
        }

        return channelId
    }

    /**
     * Blocks the calling thread until Glide finishes loading. Interruption and load failures
     * return null, and any other exception propagates.
     */
    private fun getBitmap(imageUrl: String): Bitmap? {
        try {
            return Glide.with(this).asBitmap().load(imageUrl).submit().get()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: ExecutionException) {
            e.printStackTrace()
        }
        return null
    }

    override fun onNewToken(token: String) {
        // Only the event is logged, never the token value.
        Log.d("RenreviaFCMService", "Refreshed token")

        sendRegistrationToServer(token)
    }

    /**
     * Registers the token on the server together with the stored profile's phone,
     * if a profile exists.
     *
     * @param token The new token.
     */
    private fun sendRegistrationToServer(token: String) {
        // If no profile is stored, nothing is sent; the order-notification preference is sent
        // along with the phone.
        profileDAO.getProfileDb()?.apply {
            sendRegistrationMessage(token, phone, manager.isReceiveOrderNotifications())
        }
    }
}

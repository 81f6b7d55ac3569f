/*
 * Registers the device's push token with the notification service and reports message statuses,
 * authenticating first when needed. tokenEndOfLifeMillis holds the time when the current auth
 * token expires. Once that time has passed, registerNotify authenticates before its request;
 * otherwise it sends the request and, on any error, authenticates and retries once.
 * sendMessageStatus follows the same pattern, with the extra condition at its own branch.
 * authenticate stores the new token through the preference manager, which is where requests read
 * it from, and sets the new expiry.
 */
package ru.renrevia.notifications.data.network

import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import android.util.Base64
import android.util.Log
import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.fcm.FcmConsts
import ru.renrevia.notifications.data.model.AuthBody
import ru.renrevia.data.fcm.model.UpdateStatusBody
import ru.renrevia.data.fcm.model.UpdateTokenBody

class NotifyApiHelper(
    private val notificationClient: NotificationClient,
    private val preferenceManager: ISharedPreferenceManager
) {

    /**
     * Starts at 0, so the first registerNotify call of each instance always authenticates before
     * its request.
     */
    private var tokenEndOfLifeMillis = 0L

    @Throws(IOException::class)
    fun registerNotify(
        fcmToken: String,
        userPhone: String,
        allowNotifyEvent: Boolean,
        deleteToken: Boolean
    ): Completable =
        if (Calendar.getInstance().timeInMillis > tokenEndOfLifeMillis)
            /**
             * Auth must finish before updateToken starts, because andThen subscribes to the update
             * only after auth completes.
             */
            performAuth(fcmToken)
                .andThen(
                    updateToken(fcmToken, userPhone, allowNotifyEvent, deleteToken)
                )
        else
            updateToken(fcmToken, userPhone, allowNotifyEvent, deleteToken).onErrorResumeNext {
                // The fallback retries once; if auth or the retry fails, that error reaches the
                // subscriber.
                performAuth(fcmToken).andThen(
                    updateToken(fcmToken, userPhone, allowNotifyEvent, deleteToken)
                )
            }

    fun sendMessageStatus(
        messageId: String,
        messageStatus: String,
        appVersion: String?
    ): Completable =
        if (Calendar.getInstance().timeInMillis > tokenEndOfLifeMillis && appVersion != null)
            /**
             * An expired token leads to auth up front only when appVersion is non-null; with a
             * null appVersion the status is sent at once and auth happens only after a failure.
             */
            performAuth(null)
                .andThen(
                    updateMessageStatus(
                        messageId,
                        messageStatus
                    )
                )
        else
            updateMessageStatus(messageId, messageStatus).onErrorResumeNext {
                // The retry happens once; a second failure reaches the subscriber.
                performAuth(appVersion).andThen(
                    updateMessageStatus(messageId, messageStatus)
                )
            }

    /**
     * Both branches end in authenticate; for a null argument the call is chained after an empty
     * action.
     */
    private fun performAuth(fcmToken: String?): Completable {
        return if (fcmToken != null) authenticate()
        else
            Completable.fromAction { }
                .onErrorComplete()
                .andThen(
                    authenticate()
                )
    }

    /**
     * Example: a lifetime of 30 minutes sets the expiry 1,800,000 ms ahead. A missing lifetime
     * gives 0, so the token counts as expired and the next call authenticates again first.
     */
    private fun authenticate(): Completable =
        notificationClient.postAuth(AuthBody())
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { tokenResponse ->
                Completable.fromAction {
                    // The lifetime comes in minutes
                    tokenEndOfLifeMillis =
                        Calendar.getInstance().timeInMillis + (tokenResponse.lifetimeInMinutes
                            ?: 0) * 60 * 1000
                    // A missing token leaves the stored one in place.
                    tokenResponse.token
                        ?.let { preferenceManager.setNotifyAuthToken(it) }
                }
            }


    /**
     * user_id is the Base64 of the phone's digits alone, so "+7 (900) 123-45-67" is encoded as
     * "79001234567", and NO_WRAP keeps the result on one line. The flags are sent as "true" or
     * "false" strings.
     */
    @Throws(IOException::class)
    private fun updateToken(
        fcmToken: String,
        userPhone: String,
        allowNotifyEvent: Boolean,
        deleteToken: Boolean
    ): Completable =
        notificationClient.updateToken(
            UpdateTokenBody(
                mapOf(
                    "application_id" to FcmConsts.APPLICATION_ID,
                    "user_id" to Base64.encodeToString(
                        userPhone.filter(Char::isDigit).toByteArray(),
                        Base64.NO_WRAP
                    ),
                    "allow_notify_event" to allowNotifyEvent.toString(),
                    "allow_notify" to "true",
                    "delete_token" to deleteToken.toString(),
                    "token" to fcmToken
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnComplete {
                // The FCM token is stored only after the server has accepted it.
                preferenceManager.setFirebaseToken(fcmToken)
            }
            .doOnError { error -> Log.e("NotifyApiHelper", error.message, error) }

    /**
     * The timestamp is in epoch milliseconds, which do not depend on the Calendar's time zone.
     * doOnError only logs, so the error still reaches the caller, and that lets the fallback in
     * sendMessageStatus retry.
     */
    private fun updateMessageStatus(messageId: String, messageStatus: String) =
        notificationClient.updateStatus(
            UpdateStatusBody(
                mapOf(
                    "application_id" to FcmConsts.APPLICATION_ID,
                    "message_status" to messageStatus,
                    "message_sent_timestamp" to Calendar.getInstance().apply {
                        time = Date()
                        timeZone = TimeZone.getTimeZone("UTC")
                    }.timeInMillis.toString(),
                    "original_message_id" to messageId
                )
            )
        )
            .subscribeOn(Schedulers.io())
            .doOnError { error -> Log.e("NotifyApiHelper", error.message, error) }
}

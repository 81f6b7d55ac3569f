/*
 * Fetches the Firebase push token, sends upstream FCM data messages (token registration, token
 * deletion and message status reports) to FcmConsts.SENDER_ADDRESS, deletes the instance ID, and
 * routes notification actions to screens. Registration and deletion go through
 * sendTokenInfoToServer, which waits for the instance ID task, extracts the token with
 * getSafeToken and hands it to sendRegistrationMessage. Each token lookup is asynchronous, so
 * results and onComplete callbacks arrive only when the Firebase task completes. Message IDs are
 * SHA-1 hashes of the token plus the current epoch millis.
 */
package ru.renrevia.fcm

import android.util.Base64
import android.util.Log

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import ru.renrevia.R
import ru.renrevia.base.restoreMainNavigationGraph
import ru.renrevia.utils.hmsgms.Crash

object FcmUtils {
    /**
     * Source retention means the annotation is gone after compilation and nothing checks the
     * status value at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class MessageStatusDef()

    /**
     * On failure the callback receives a literal error text rather than null, so it gets null only
     * when a successful result carries no token.
     */
    fun getPushToken(onComplete: (String?) -> Unit = {}) {
        val instance: FirebaseInstanceId = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("SplashScreen", "getInstanceId failed", task.exception)
                onComplete("Error: FCM getInstanceId failed")
                return@addOnCompleteListener
            }
            onComplete(task.result?.token)
        }
    }

    /**
     * Reading result on a failed task throws RuntimeExecutionException; that is recorded to Crash
     * and turned into null, so callers only need a null check.
     */
    internal fun Task<InstanceIdResult>.getSafeToken(): String? {
        return try {
            result?.token
        } catch (e: RuntimeExecutionException) {
            Crash.recordException(e, "FcmUtils")
            null
        }
    }

    fun sendRegistrationMessage(
        token: String,
        userPhone: String,
        specialNotify: Boolean,
        deleteToken: Boolean = false
    ) {
        // Appending the epoch millis gives distinct IDs for the same token in different
        // milliseconds, e.g. token "abc" at 1000 hashes "abc1000".
        val msgId = CommonUtils.sha1(token + Date().time)
        val fm: FirebaseMessaging = FirebaseMessaging.getInstance()
        val message = RemoteMessage.Builder(FcmConsts.SENDER_ADDRESS).apply {
            setMessageId(msgId)
            // Only digits are kept before Base64 with NO_WRAP, so "+7 (900) 123" is encoded from
            // the bytes of "7900123".
            addData("user_id", Base64.encodeToString(userPhone.filter { it.isDigit() }.toByteArray(), Base64.NO_WRAP))
            addData("token", token)
            addData("application_id", FcmConsts.APPLICATION_ID)
            addData("allow_notify", "true")
            addData("allow_notify_event", specialNotify.toString())
            addData("delete_token", deleteToken.toString())
        }.build()
        fm.send(message)
    }

    fun sendMessageStatusToServer(
        messageId: String, @MessageStatusDef messageStatus: String
    ) {
        val instance: FirebaseInstanceId = FirebaseInstanceId.getInstance()
        instance.instanceId.addOnCompleteListener { task ->
            val token = task.getSafeToken()
            val msgId = CommonUtils.sha1(token + Date().time)
            // timeInMillis is epoch milliseconds at the moment the task completed.
            val time = Calendar.getInstance().apply {
                time = Date()
                timeZone = TimeZone.getTimeZone("UTC")
            }.timeInMillis

            val message = RemoteMessage.Builder(FcmConsts.SENDER_ADDRESS).apply {
                setMessageId(msgId)
                addData("message_sent_timestamp", time.toString())
                addData("original_message_id", messageId)
                addData("message_status", messageStatus)
                addData("application_id", FcmConsts.APPLICATION_ID)
            }.build()

            val fm = FirebaseMessaging.getInstance()
            fm.send(message)
        }
    }


    /**
     * Sends a registration with delete_token set to false.
     */
    fun sendRegistrationToServer(phone: String, specialNotify: Boolean, onComplete: () -> Unit = {}) {
        sendTokenInfoToServer(phone, specialNotify, false, onComplete)
    }


    /**
     * Sends delete_token as true and allow_notify_event as false.
     */
    fun sendRegistrationDeleteToServer(phone: String, onComplete: () -> Unit = {}) {
        sendTokenInfoToServer(phone, false, true, onComplete)
    }


    fun sendTokenInfoToServer(
        phone: String, specialNotify: Boolean, deleteToken: Boolean, onComplete: () -> Unit = {}
    ) {
        val instance: FirebaseInstanceId = FirebaseInstanceId.getInstance()
        // A message is sent only when the task succeeded and a token was found; onComplete runs
        // after every completion, including failures, and does not wait for the send itself.
        instance.instanceId.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val safeToken = task.getSafeToken()
                if (safeToken != null) {
                    sendRegistrationMessage(safeToken, phone, specialNotify, deleteToken)
                }
            } else Log.w("FcmUtils", "getInstanceId failed", task.exception)
            onComplete()
        }
    }

    /**
     * Update TOKEN by deletion.
     */
    fun clearToken() {
        val disposable = CompositeDisposable()
        // deleteInstanceId blocks, so it runs on the computation scheduler. On error the failure
        // is logged, then a second delete is attempted in onErrorResumeNext on the main thread. An
        // IOException from that attempt is recorded and the chain still completes. The completion
        // callback disposes the local CompositeDisposable.
        disposable += Completable.fromAction { FirebaseInstanceId.getInstance().deleteInstanceId() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError{ error ->
                error.printStackTrace()
                Crash.log("I/FcmUtils: clearToken FCM error. ${error.message}")
            }
            .onErrorResumeNext {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId()
                } catch (e: IOException) {
                    Crash.recordException(e, "FcmUtils")
                    e.printStackTrace()
                }
                Completable.complete()
            }
            .subscribe {
                disposable.dispose()
            }
    }

    fun handleMessageAction(
        action: String?, actionId: String?, navigation: NavController
    ) {
        // The main graph is restored first for every action, so an unknown or null action still
        // leaves the user on it.
        navigation.restoreMainNavigationGraph()
        // "product", "event" and "order" do nothing beyond the restore when actionId is null.
        // "notifications" and "vitamins" need no ID.
        when (action) {
            "product" ->
                if (actionId != null)
                    navigation.navigate(
                        R.id.to_product,
                        bundleOf("product_id" to actionId)
                    )
            "event" ->
                if (actionId != null) {
                    // Three navigations run in sequence (section, list, then detail), stacking the
                    // list under the detail; the value passed into let is not used.
                    navigation.navigate(R.id.to_renrevia_section).let {
                        navigation.navigate(R.id.to_all_actions)
                        navigation.navigate(
                            R.id.to_article,
                            bundleOf("action_id" to actionId)
                        )
                    }
                }
            "order" ->
                if (actionId != null) {
                    // Same section, list and detail sequence for orders, with the ID passed under
                    // "args_order_id".
                    navigation.navigate(R.id.to_profile_section).let {
                        navigation.navigate(R.id.to_order_list)
                        navigation.navigate(
                            R.id.to_order,
                            bundleOf("args_order_id" to actionId)
                        )
                    }
                }
            "notifications" -> navigation.navigate(R.id.to_profile_section_push_history)
            "vitamins" -> navigation.navigate(R.id.to_profile_section_vitamins_history)
        }

    }
}

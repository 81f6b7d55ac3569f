/*
 * Waits for an SMS through the Play services SMS Retriever and passes the first four-digit code in
 * it to a callback. Each public step looks up a function reference in one of three maps, using the
 * key from getCurrentKey, and invokes it. Incoming broadcasts are routed by their action through
 * resultWorkers to gmsHandler. Callers set the callback, register the receiver, then start the
 * retriever, and isRegistered guards unregistering.
 */
package ru.renrevia.utils.smslistener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import kotlin.reflect.KFunction
import ru.renrevia.feature.core.domain.model.BasePlatformConfig
import ru.renrevia.domain.config.isGoogle
import ru.renrevia.utils.managers.smslistener.ISmsListener

class SmsListener(
    private val context: Context,
    private val platformConfig: BasePlatformConfig
) : ISmsListener {

    companion object {
        private const val TAG = "SmsListener"
    }

    /**
     * Both branches return SMS_RETRIEVED_ACTION, so every map lookup uses that one key.
     */
    private fun getCurrentKey(): String {
        return when (platformConfig.isGoogle) {
            true -> SmsRetriever.SMS_RETRIEVED_ACTION
            false -> SmsRetriever.SMS_RETRIEVED_ACTION
        }
    }

    override var isRegistered: Boolean = false

    override var onSmsCodeReceive: ((String) -> (Unit))? = null

    /**
     * The KFunction is cast to a plain lambda so it can be invoked; a missing key means nothing
     * runs.
     */
    override fun startSmsListener() {
        (smsListeners[getCurrentKey()] as (() -> Unit)?)?.invoke()
    }

    override fun setSmsListener(onSmsCodeReceive: (String) -> (Unit)) {
        this.onSmsCodeReceive = onSmsCodeReceive
    }

    override fun registerReceiver() {
        (receivers[getCurrentKey()] as (() -> Unit)?)?.invoke()
        // Set even when no receiver function was found for the key.
        isRegistered = true
    }

    override fun unregisterReceiver() {
        if (isRegistered) {
            // Failures are only logged, and the flag is cleared either way, so a repeated call
            // does nothing.
            try {
                context.unregisterReceiver(smsReceiver)
            } catch (e: Exception) {
                Log.e(TAG, e.message ?: "unregisterReceiver error")
            }
            isRegistered = false
        }
    }

    /**
     * Keyed by intent action, these maps hold the only references to the private Gms functions
     * below.
     */
    private val resultWorkers: Map<String, KFunction<Unit>> = mapOf(
        Pair(SmsRetriever.SMS_RETRIEVED_ACTION, ::gmsHandler)
    )

    private val receivers: Map<String, KFunction<Unit>> = mapOf(
        Pair(SmsRetriever.SMS_RETRIEVED_ACTION, ::registerGmsReceiver)
    )

    private val smsListeners: Map<String, KFunction<Unit>> = mapOf(
        Pair(SmsRetriever.SMS_RETRIEVED_ACTION, ::startGmsSmsListener)
    )


    /**
     * Broadcasts whose action has no entry in resultWorkers are ignored.
     */
    private val smsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            (resultWorkers[intent.action] as ((Intent) -> Unit)?)?.invoke(intent)
        }
    }



    @Suppress("UNUSED")
    private fun startGmsSmsListener() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }


    @Suppress("UNUSED")
    private fun registerGmsReceiver() {
        // Exported, but the SEND_PERMISSION argument limits delivery to senders holding that
        // permission.
        ContextCompat.registerReceiver(
            context,
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
    }


    /**
     * @param intent сам интент сообщения
     */
    @Suppress("UNUSED")
    private fun gmsHandler(intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val status =
                intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            val statusCode = status?.statusCode
            // A missing status or any non-success code drops the message without calling back.
            if (statusCode == CommonStatusCodes.SUCCESS) {
                val receivedSmsText = intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)

                // For "Your code 123456" the code is "1234"; text without four digits still calls
                // back, with an empty string.
                receivedSmsText?.let {
                    // The code is the first run of four digits in the message
                    val code = Regex("\\d{4}").find(it)?.value ?: ""

                    onSmsCodeReceive?.invoke(code)
                }
            }
        }

    }

}

/*
 * Handles SMS Retriever broadcasts by checking the status and pulling a code out of the message
 * with smsCodeRegex. Only a successful status with a message text that matches reaches the
 * callback.
 */
package ru.renrevia.smslistener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.os.BundleCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import ru.renrevia.utils.smsCodeRegex

class SmsRetrievedReceiver(
    private val callback: (String) -> Unit,
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.let {
                BundleCompat.getParcelable(
                    it,
                    SmsRetriever.EXTRA_STATUS,
                    Status::class.java
                )
            }
            // A missing extras bundle, a missing status or a non-success code all fall through
            // without a callback.
            if (status?.statusCode == CommonStatusCodes.SUCCESS) {
                intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                    // Only the first regex match is passed on. A message with no match produces no
                    // callback.
                    smsCodeRegex.find(it)?.value?.let {
                        callback(it)
                    }
                }
            }
        }
    }
}

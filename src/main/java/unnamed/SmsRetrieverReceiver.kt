/*
 * Broadcast receiver that pulls a code out of a retrieved SMS and hands it to the onResult
 * callback, ignoring other actions and failed retrievals.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverReceiver(
    private val onResult: (code: String) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return

        val status = intent
            .extras
            ?.getParcelableCompat(
                SmsRetriever.EXTRA_STATUS,
                Status::class.java,
            )

        // Only a SUCCESS status reads the message; a missing status, missing text or no regex
        // match ends silently, and only the first match is passed on.
        when (status?.statusCode) {
            CommonStatusCodes.SUCCESS -> {
                intent.extras?.getString(SmsRetriever.EXTRA_SMS_MESSAGE)?.let { message ->
                    SmsCodeFormat.codeRegex.find(message)?.value?.let(onResult)
                }
            }

            else -> {}
        }
    }
}

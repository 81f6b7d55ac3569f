/*
 * Listens for one-time SMS codes in a composable. It starts the SMS Retriever once when first
 * composed. When that start succeeds, it registers a receiver while the lifecycle is started and
 * unregisters it on stop or dispose. Each code the receiver extracts is passed to onCodeReceived.
 */
package ru.renrevia.smslistener

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import android.content.IntentFilter
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LifecycleStartEffect

import com.google.android.gms.auth.api.phone.SmsRetriever

@Composable
fun SmsCodeReceiver(onCodeReceived: (String) -> Unit) {
    val context = LocalContext.current
    val client = remember {
        SmsRetriever.getClient(context)
    }

    val smsRetrieverStarted = remember { mutableStateOf(false) }

    val smsReceiver = remember {
        // remember keeps one receiver instance, so the unregister call targets the same object
        // that was registered.
        SmsRetrievedReceiver(onCodeReceived)
    }

    LaunchedEffect(Unit) {
        client.startSmsRetriever().addOnSuccessListener { smsRetrieverStarted.value = true }
    }

    // Keyed on the flag, so the effect restarts and registers once the retriever reports success.
    LifecycleStartEffect(smsRetrieverStarted.value) {
        if (smsRetrieverStarted.value) {
            ContextCompat.registerReceiver(
                context, smsReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
            )
        }
        // The unregister result is returned even when nothing was registered;
        // UnregisterReceiverEffectResult handles that case.
        UnregisterReceiverEffectResult(context, smsReceiver)
    }
}

/*
 * Unregisters the SMS receiver on lifecycle stop or dispose. It logs, rather than throws, when
 * unregistering fails, for example if the receiver was never registered.
 */
package ru.renrevia.smslistener

import android.content.Context

import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult

import ru.renrevia.utils.logger.Log

class UnregisterReceiverEffectResult(
    private val context: Context,
    private val receiver: SmsRetrievedReceiver
) : LifecycleStopOrDisposeEffectResult {
    override fun runStopOrDisposeEffect() {
        try {
            context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            Log.error("Sms receiver not registered")
        }
    }
}

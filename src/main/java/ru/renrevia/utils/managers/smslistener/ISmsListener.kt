package ru.renrevia.utils.managers.smslistener

/**
 * Hands the one-time code of an incoming SMS to the screen that waits for it; the receiver is
 * registered and the listener started before the message arrives.
 */
interface ISmsListener {
    var isRegistered: Boolean
    var onSmsCodeReceive: ((String) -> (Unit))?

    fun startSmsListener()
    fun setSmsListener(onSmsCodeReceive: (String) -> (Unit))
    fun registerReceiver()
    fun unregisterReceiver()
}

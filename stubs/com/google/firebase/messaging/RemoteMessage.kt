// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message's extras, read as the real one does.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(val bundle: Bundle) {
    /** The string entries of the message, without the transport's own keys. */
    val data: Map<String, String> by lazy {
        bundle.keySet().mapNotNull { key ->
            val value = bundle.get(key) as? String
            if (value == null || key.startsWith("google.") || key.startsWith("gcm.") ||
                key == "from" || key == "message_type" || key == "collapse_key"
            ) null else key to value
        }.toMap()
    }

    val messageId: String? get() = bundle.getString("google.message_id") ?: bundle.getString("message_id")

    /** The notification part of the message, when the sender gave one (gcm.n.* keys). */
    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith("gcm.n.") || it.startsWith("gcm.notification.") })
            Notification(bundle) else null

    class Notification internal constructor(private val bundle: Bundle) {
        val title: String? get() = bundle.getString("gcm.n.title") ?: bundle.getString("gcm.notification.title")
        val body: String? get() = bundle.getString("gcm.n.body") ?: bundle.getString("gcm.notification.body")
    }

    /** An upstream message to [to], as the app sends them through FirebaseMessaging.send. */
    class Builder(private val to: String) {
        private val bundle = Bundle().apply { putString("google.to", to) }

        fun setMessageId(messageId: String): Builder = apply { bundle.putString("google.message_id", messageId) }

        fun addData(key: String, value: String?): Builder = apply { bundle.putString(key, value) }

        fun build(): RemoteMessage = RemoteMessage(Bundle(bundle))
    }
}

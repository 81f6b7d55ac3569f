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
}

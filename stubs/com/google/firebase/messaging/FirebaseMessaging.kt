// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): no FirebaseApp or
// Google server can be had here, so the token is made locally, once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    @Volatile private var current: String? = null

    val token: Task<String>
        get() = Tasks.forResult(current ?: synchronized(this) { current ?: UUID.randomUUID().toString().also { current = it } })

    /** The upstream messages sent; no server takes them here. */
    val sent = mutableListOf<RemoteMessage>()

    fun send(message: RemoteMessage) {
        synchronized(sent) { sent += message }
    }

    fun deleteToken(): Task<Void?> {
        current = null
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance(): FirebaseMessaging = instance
    }
}

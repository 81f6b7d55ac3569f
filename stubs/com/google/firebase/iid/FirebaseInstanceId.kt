// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid, not served by the registry):
// no Google server can be had here, so the instance id is made locally and its token is the one the
// FirebaseMessaging stand-in hands out.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID

class FirebaseInstanceId private constructor() {
    @Volatile private var current: String? = null

    val instanceId: Task<InstanceIdResult>
        get() = FirebaseMessaging.getInstance().token.continueWith { task ->
            val id = current ?: synchronized(this) { current ?: UUID.randomUUID().toString().also { current = it } }
            object : InstanceIdResult {
                override val id: String = id
                override val token: String = task.result
            }
        }

    /** Drops the instance id and its token; the next request makes new ones. */
    fun deleteInstanceId() {
        current = null
        FirebaseMessaging.getInstance().deleteToken()
    }

    companion object {
        private val instance = FirebaseInstanceId()
        @JvmStatic fun getInstance(): FirebaseInstanceId = instance
    }
}

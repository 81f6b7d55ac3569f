// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served by the registry): no link
// service can be had here, so a short link is refused (the task fails) and an incoming intent's data is its link.
package com.google.firebase.dynamiclinks

import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {

    fun createDynamicLink(): DynamicLink.Builder = DynamicLink.Builder()

    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData> =
        Tasks.forResult(PendingDynamicLinkData(intent?.data))

    companion object {
        private val instance = FirebaseDynamicLinks()
        @JvmStatic fun getInstance(): FirebaseDynamicLinks = instance
    }
}

// Stand-in for the AppsFlyer Android SDK (com.appsflyer:af-android-sdk), which the registry does not
// serve: only the members the app calls. Logged events are kept in memory instead of being sent.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any?>?>>()

    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any?>?) {
        synchronized(loggedEvents) { loggedEvents += eventName to eventValues }
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance(): AppsFlyerLib = instance
    }
}

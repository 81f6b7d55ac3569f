/*
 * Logs named events with optional Bundle params to Firebase Analytics. Setup and each send run
 * inside runCatching, so any exception is swallowed.
 */
package ru.renrevia.analytics.engines

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

class FBAnalytic {

    private val millisInMinute = 60 * 1000L

    /**
     * Stays null if getting the instance throws, so later sends do nothing.
     */
    private var fbInstance: FirebaseAnalytics? = null

    init {
        runCatching {
            fbInstance = Firebase.analytics
            // 15 * 60 000 = 900 000 ms.
            fbInstance?.setSessionTimeoutDuration(15 * millisInMinute)
        }
    }

    fun sendAnalytic(name: String, params: Bundle? = null) {
        runCatching {
            fbInstance?.logEvent(name, params)
        }
    }

}

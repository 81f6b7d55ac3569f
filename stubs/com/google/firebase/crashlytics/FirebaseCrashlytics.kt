// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served by the
// registry): keeps what the app reports in memory, so the app's own code runs and tests can read it.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val recorded = mutableListOf<Throwable>()
    val logs = mutableListOf<String>()

    fun recordException(throwable: Throwable) { synchronized(recorded) { recorded += throwable } }
    fun log(message: String) { synchronized(logs) { logs += message } }

    companion object {
        private val instance = FirebaseCrashlytics()
        @JvmStatic fun getInstance(): FirebaseCrashlytics = instance
    }
}

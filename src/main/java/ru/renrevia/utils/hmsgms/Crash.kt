/*
 * Forwards log messages and exceptions to the default FirebaseCrashlytics instance.
 */
package ru.renrevia.utils.hmsgms

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crash {

    fun log(message: String) = FirebaseCrashlytics.getInstance().log(message)

    fun recordException(e: Throwable, tag: String = "Unknown") = FirebaseCrashlytics.getInstance().recordException(e)

}

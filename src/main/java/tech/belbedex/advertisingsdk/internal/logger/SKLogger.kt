/*
 * Funnels every SDK log call through one filter. Each level method maps to an android.util.Log
 * priority. log drops calls whose priority falls below the current level and prints the rest with
 * any stack trace appended.
 */
package tech.belbedex.advertisingsdk.internal.logger

import android.util.Log

/**
 * The SDK's log: android.util.Log under the SDK's tag, dropping messages below the level set by
 * TechAdvertising.init (DEBUG in debug mode, ERROR otherwise).
 */
internal object SKLogger {
    private const val TAG = "TechAdvertising"

    enum class LogLevel(val priority: Int) { DEBUG(Log.DEBUG), ERROR(Log.ERROR) }

    /**
     * Starts at ERROR, so only e calls print until setLoggingLevel lowers it.
     */
    private var level = LogLevel.ERROR

    fun setLoggingLevel(level: LogLevel) {
        this.level = level
    }

    fun d(message: String) = d(TAG, message)
    fun d(tag: String = TAG, message: String, throwable: Throwable? = null) = log(Log.DEBUG, tag, message, throwable)
    fun i(tag: String = TAG, message: String, throwable: Throwable? = null) = log(Log.INFO, tag, message, throwable)
    fun w(tag: String = TAG, message: String, throwable: Throwable? = null) = log(Log.WARN, tag, message, throwable)
    fun e(tag: String = TAG, message: String, throwable: Throwable? = null) = log(Log.ERROR, tag, message, throwable)

    private fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        // At ERROR (6), the DEBUG (3), INFO (4) and WARN (5) calls return here without printing.
        if (priority < level.priority) return
        Log.println(priority, tag, if (throwable == null) message else "$message\n${Log.getStackTraceString(throwable)}")
    }
}

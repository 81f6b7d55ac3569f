/*
 * Each one-argument method uses the fixed tag. debug, log and write forward to d, and error
 * forwards to e.
 */
package ru.renrevia.utils.logger

/**
 * The app's log: every level writes to Android's log under one tag.
 */
object Log : ILogger {
    private const val TAG = "Renrevia"

    fun d(message: String) = d(TAG, message)
    fun d(tag: String, message: String) { android.util.Log.d(tag, message) }
    fun debug(message: String) = d(message)
    fun log(message: String) = d(message)
    fun write(message: String) = d(message)
    fun info(message: String) { android.util.Log.i(TAG, message) }
    /**
     * Writes at warning level.
     */
    fun a(message: String) { android.util.Log.w(TAG, message) }
    fun e(message: String) { android.util.Log.e(TAG, message) }
    fun error(message: String) = e(message)
}

fun logv(message: String) { android.util.Log.v("Renrevia", message) }

/**
 * The lambda runs at once, before logging, so it saves no work.
 */
fun loge(message: () -> String) = Log.e(message())

/*
 * Keeps process-wide tracker state in one object: initialize stores options, which event sending
 * later reads along with uid and timezone.
 */
package tech.belbedex.tracking_sdk.api

import android.util.Log
import tech.belbedex.tracking_sdk.internal.di.DI
import java.util.TimeZone

object TechTracker {
    private var wasInitialized = false

    const val TAG = "TechTracker"
    const val schemaVersion = "1.0.0"

    var uid: String? = null
    var options: TrackerOptions? = null
        private set

    /**
     * Invokes every header supplier on each read; yields an empty map when options or headers are
     * null.
     */
    val headers get() = options?.headers?.mapValues { it.value() } ?: mapOf()

    internal val timezone: String get() = TimeZone.getDefault().id
    internal val di by lazy { DI() }

    fun initialize(options: TrackerOptions): TechTracker {
        try {
            this.options = options
            wasInitialized = true
        } catch (e: Exception) {
            Log.e(TAG, "[ERROR] Unable to initialize TechTracker", e)
        }
        return this
    }

    /**
     * Only logs when initialize never ran; it does not throw or stop the caller.
     */
    internal fun checkInitialization(){
        if (!wasInitialized) Log.e(TAG, "[ERROR] TechTracker class wasn't initialize")
    }
}

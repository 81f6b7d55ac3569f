/*
 * Sends one event by passing the tracker's stored options, uid, schema version and timezone into
 * the event's execute.
 */
package tech.belbedex.tracking_sdk.api

import android.util.Log
import tech.belbedex.tracking_sdk.api.events.base.TrackerEvent

fun TechTracker.event(event: TrackerEvent) {
    try {
        Log.d(TechTracker.TAG, "Sending event: $event")

        // Without options nothing is sent; errors from execute are logged, not rethrown.
        if (options == null) {
            Log.e(
                TAG,
                "[ERROR] Unable to send event. TrackerOptions is null. Please initialize TechTracker first"
            )
            return
        }

        event.execute(
            options = options!!,
            uid = uid,
            schemaVersion = schemaVersion,
            timezone = timezone
        )
    } catch (e: Exception) {
        Log.e(TechTracker.TAG, "[ERROR] Unable to send event", e)
    }
}

/*
 * The contract for events that send themselves. The endpoint defaults to the options' endpointUrl.
 */
package tech.belbedex.tracking_sdk.api.events.base

import tech.belbedex.tracking_sdk.api.TrackerOptions

interface TrackerEvent {

    fun execute(options: TrackerOptions, uid: String?, schemaVersion: String, timezone: String?)

    fun endPointUrl(options: TrackerOptions): String = options.endpointUrl
}

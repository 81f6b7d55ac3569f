/*
 * Mutable pair of a tracking value and its TRACKING_EVENTS_TYPE event.
 */
package tech.belbedex.advertisingsdk.internal.vast.core.model

data class Tracking(
    var value: String,
    var event: TRACKING_EVENTS_TYPE
)

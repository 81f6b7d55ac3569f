/*
 * Names the playback, interaction and tracking events a media item can report.
 */
package tech.belbedex.advertisingsdk.internal.media

enum class MediaEvent {
    notStarted,
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,
    mute,
    unmute,
    clickThrough,
    companionClickThrough,
    close,
    expand,
    collapse,
    skip,
    creativeView
}

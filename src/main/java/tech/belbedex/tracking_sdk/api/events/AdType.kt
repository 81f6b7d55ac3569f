/*
 * Lists the ad formats an AdClick records in its adType field.
 */
package tech.belbedex.tracking_sdk.api.events

/**
 * 広告のタイプ
 */
enum class AdType {
    banner,
    video,
    native_,
    product,
    reach_media,
    other,
}

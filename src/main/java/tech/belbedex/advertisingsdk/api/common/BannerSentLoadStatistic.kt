/*
 * Event noting that load statistics were sent for the given view.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerSentLoadStatistic(val view: BaseBannerView) : BannerCreativeEvent

/*
 * Event noting that click statistics were sent for the given view.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerSentClickStatistic(val view: BaseBannerView) : BannerCreativeEvent

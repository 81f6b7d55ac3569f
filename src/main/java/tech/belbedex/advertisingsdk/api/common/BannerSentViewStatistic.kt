/*
 * Event noting that view statistics were sent for the given banner.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerSentViewStatistic(val view: BaseBannerView) : BannerCreativeEvent

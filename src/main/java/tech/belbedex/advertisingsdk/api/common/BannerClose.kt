/*
 * Event reporting that the given banner view was closed.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerClose(val view: BaseBannerView) : BannerCreativeEvent

/*
 * Event reporting that content loaded into the given banner view.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerLoadContentSuccess(val view: BaseBannerView) : BannerCreativeEvent

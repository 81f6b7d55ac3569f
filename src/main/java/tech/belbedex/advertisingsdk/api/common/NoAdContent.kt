/*
 * Wraps a BaseBannerView as a BannerCreativeEvent signalling no ad content.
 */
package tech.belbedex.advertisingsdk.api.common

data class NoAdContent(val view: BaseBannerView) : BannerCreativeEvent

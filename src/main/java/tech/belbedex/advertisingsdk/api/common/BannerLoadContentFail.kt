/*
 * Event for a view whose content failed to load, where the cause may be null.
 */
package tech.belbedex.advertisingsdk.api.common

internal data class BannerLoadContentFail(val view: BaseBannerView, val throwable: Throwable?) :
    BannerCreativeEvent

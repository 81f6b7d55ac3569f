/*
 * Callbacks a banner view invokes, each passing the view itself: load completion with an optional
 * Error, close, content tap, long tap, and being shown in a visible frame.
 */
package tech.belbedex.advertisingsdk.internal.common

import tech.belbedex.advertisingsdk.api.common.BaseBannerView

internal interface BannerViewDelegate {
    fun onBannerContentLoaded(baseBannerView: BaseBannerView, error: Error?)
    fun onBannerClose(baseBannerView: BaseBannerView)
    fun onBannerContentTap(baseBannerView: BaseBannerView)
    fun onBannerLongTap(baseBannerView: BaseBannerView)
    fun onBannerShownInVisibleFrame(baseBannerView: BaseBannerView)
}

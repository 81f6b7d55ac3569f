/*
 * Pairs a banner view with whether it was freshly created.
 */
package ru.renrevia.androidApp.utils.adsbanners

import tech.belbedex.advertisingsdk.api.feature.banner.BannerView

class BannerViewContainer(
    val view: BannerView,
    var isNewView: Boolean,
)
